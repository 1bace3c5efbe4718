// The start: plays the game's part, as the stand-in host allows. It loads the mod, runs the console
// commands read from standard input in a world with one survival player at 0 0 0, ticks the server
// N times (the argument, 200 by default) and prints what is left.

package example;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import com.mojang.authlib.GameProfile;

import net.mcreator.monstrousslimes.MonstrousSlimesMod;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class RunWorld {
	public static void main(String[] args) throws IOException {
		// A first argument that is not an integer throws; 0 or less runs no tick, and the report
		// shows the world right after the commands.
		int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 200;
		// Loaded first, so the mod's handlers are on the buses before the player joins and any
		// summoned slime gets its spawn delay.
		loadMod();
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = server.level();
		// The client level is null until set here; it is in place before any viewport event is
		// posted, as ScreenShakeProceduresTest also does.
		Minecraft.m_91087_().f_91073_ = new ClientLevel();
		ServerPlayer player = new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Steve"), GameType.SURVIVAL);
		level.m_7967_(player);
		// The camera follows this player, so screen shake on the player is what the viewport
		// events below can reflect.
		Camera camera = new Camera(player);
		// Output goes to standard output; position 0 0 0 is what ~ coordinates in summon commands
		// resolve against.
		CommandSourceStack console = new CommandSourceStack(message -> System.out.println(message.getString()), new Vec3(0, 0, 0), new Vec2(0, 0), level, 4, "Server",
				Component.literal("Server"), server, null);
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		// All of standard input is read and run before the first tick, so every summoned slime
		// exists at tick 0. Blank lines are skipped, and an unknown command prints a message but
		// does not stop the run.
		for (String line = input.readLine(); line != null; line = input.readLine())
			if (!line.isBlank())
				server.m_129892_().m_230957_(console, line);
		double cameraChange = 0, fovChange = 0;
		for (int tick = 0; tick < ticks; tick++) {
			server.tick();
			// Angles start at 0 and FOV at 70, so any nonzero angle or any FOV other than 70 after
			// posting is the handlers' shift.
			ViewportEvent.ComputeCameraAngles angles = new ViewportEvent.ComputeCameraAngles(camera, 0, 0, 0, 0);
			MinecraftForge.EVENT_BUS.post(angles);
			// Keeps the largest absolute angle over all ticks; a tick with yaw 0.1, pitch -0.25
			// and roll 0.6 raises it to 0.6 if it was lower.
			cameraChange = Math.max(cameraChange, Math.max(Math.abs(angles.getYaw()), Math.max(Math.abs(angles.getPitch()), Math.abs(angles.getRoll()))));
			ViewportEvent.ComputeFov fov = new ViewportEvent.ComputeFov(camera, 0, 70);
			MinecraftForge.EVENT_BUS.post(fov);
			// An FOV of 70.15 counts as a change of 0.15.
			fovChange = Math.max(fovChange, Math.abs(fov.getFOV() - 70));
		}
		System.out.println("After " + ticks + " ticks:");
		for (Entity entity : level.entities) {
			System.out.printf("  %s at %.1f %.1f %.1f", entity.m_7755_().getString(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			if (entity instanceof Slime)
				System.out.printf(", Size %.0f", entity.m_20240_(new CompoundTag()).m_128459_("Size"));
			if (entity instanceof LivingEntity living) {
				System.out.printf(", health %.1f", living.m_21223_());
				living.getActiveEffects().forEach((effect, instance) -> System.out.printf(", %s amplifier %d for %d ticks", ForgeRegistries.MOB_EFFECTS.getKey(effect), instance.m_19564_(),
						instance.getDuration()));
			}
			// println ends the entity's line either way, adding the fire part only while fire
			// ticks remain.
			System.out.println(entity.getRemainingFireTicks() > 0 ? ", on fire for " + entity.getRemainingFireTicks() + " ticks" : "");
		}
		level.sounds.forEach(sound -> System.out.printf("Sound %s, volume %.1f%n", sound.sound().location(), sound.volume()));
		System.out.println("Particles: " + level.particles.size());
		server.chat.forEach(message -> System.out.println("Chat: " + message));
		System.out.printf("Largest camera change: %.3f degrees, largest FOV change: %.3f%n", cameraChange, fovChange);
	}

	/**
	 * What the game does with a mod: constructs its @Mod class, registers each class of the mod
	 * that carries @Mod.EventBusSubscriber on the bus it names (client and server ones alike, as
	 * this world is both), and posts the registration event on the mod bus.
	 */
	public static void loadMod() {
		// The constructor registers the effect registry and config on the mod bus and the instance
		// on the Forge bus, ahead of the RegisterEvent posted at the end.
		new MonstrousSlimesMod();
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> type : modClasses()) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		// Posted last, after every listener is registered, so the effect registry is filled and
		// SCREEN_SHAKE.get() resolves afterwards.
		modBus.post(new RegisterEvent());
	}

	/** The top-level classes compiled beside the @Mod class, in its package and below. */
	private static List<Class<?>> modClasses() {
		try {
			// The class-path location of the mod's classes; when they come from a jar, the package
			// folder is not on disk, and the walk below fails with an IOException, rethrown as
			// IllegalStateException.
			Path root = Path.of(MonstrousSlimesMod.class.getProtectionDomain().getCodeSource().getLocation().toURI());
			try (Stream<Path> files = Files.walk(root.resolve(MonstrousSlimesMod.class.getPackageName().replace('.', '/')))) {
				// For example, net/mcreator/monstrousslimes/MonstrousSlimesMod.class becomes
				// net.mcreator.monstrousslimes.MonstrousSlimesMod; names with $ (nested and
				// anonymous classes) and folders are left out.
				return files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class") && !name.contains("$"))
						.<Class<?>>map(name -> load(name.substring(0, name.length() - ".class".length()).replace('/', '.'))).toList();
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Class<?> load(String name) {
		try {
			// Static initializers are not run here; reading the annotation does not need them.
			return Class.forName(name, false, MonstrousSlimesMod.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
