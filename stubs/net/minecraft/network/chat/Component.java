// Stand-in for Minecraft's Component: literal text, or a key looked up in the en_us lang files with %s filled in.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class Component {
	private static Map<String, String> english;
	private final String text;
	private final Object[] args;

	private Component(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	public static Component literal(String text) {
		return new Component(text, null);
	}

	public static Component m_237110_(String key, Object... args) {
		return new Component(key, args);
	}

	public String getString() {
		if (args == null)
			return text;
		String pattern = english().getOrDefault(text, text);
		StringBuilder result = new StringBuilder();
		int from = 0, next = 0;
		// Only plain %s is filled, in order; unlike Minecraft's translation, %1$s forms and %%
		// stay as written.
		for (int at = pattern.indexOf("%s"); at >= 0; at = pattern.indexOf("%s", from)) {
			Object arg = next < args.length ? args[next++] : "";
			result.append(pattern, from, at).append(arg instanceof Component component ? component.getString() : String.valueOf(arg));
			from = at + 2;
		}
		return result.append(pattern.substring(from)).toString();
	}

	/** Reads assets/<namespace>/lang/en_us.json from every folder of the class path. */
	private static synchronized Map<String, String> english() {
		if (english != null)
			return english;
		english = new HashMap<>();
		try {
			Enumeration<URL> roots = Component.class.getClassLoader().getResources("assets");
			while (roots.hasMoreElements()) {
				URI root = roots.nextElement().toURI();
				// Assets inside jars are skipped, so only keys from folder entries translate;
				// Minecraft reads its loaded resource packs.
				if (!"file".equals(root.getScheme()))
					continue;
				try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(Path.of(root))) {
					for (Path namespace : namespaces) {
						Path lang = namespace.resolve("lang/en_us.json");
						if (Files.isRegularFile(lang))
							try (Reader reader = Files.newBufferedReader(lang)) {
								english.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() {
								}.getType()));
							}
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		return english;
	}
}
