// Stand-in for Minecraft's Items: the slime ball and the magma cream.
package net.minecraft.world.item;

public class Items {
	public static final Item f_42518_ = new Item("slime_ball");
	public static final Item f_42542_ = new Item("magma_cream");
}
