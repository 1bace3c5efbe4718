/*
 * Posts the camera-angle and FOV events for a camera that follows a survival player, and checks
 * that the Forge-bus handlers change the view only while that player has screen shake. Each test
 * gets a new player and camera, and the constructor sets the client level before any event is
 * posted.
 */
package net.mcreator.monstrousslimes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

import net.mcreator.monstrousslimes.init.MonstrousSlimesModMobEffects;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.GameType;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;

class ScreenShakeProceduresTest extends TestWorld {
	final ServerPlayer player = player(GameType.SURVIVAL, 0, 0, 0);
	final Camera camera = new Camera(player);

	ScreenShakeProceduresTest() {
		Minecraft.m_91087_().f_91073_ = new ClientLevel();
	}

	void shake() {
		// Amplifier 10, 10 ticks, not ambient, no particles; the tolerances below allow 10 × 0.03
		// = 0.3 for yaw and pitch, 10 × 0.1 = 1 for roll and 10 × 0.02 = 0.2 for FOV.
		player.m_7292_(new MobEffectInstance(MonstrousSlimesModMobEffects.SCREEN_SHAKE.get(), 10, 10, false, false));
	}

	ViewportEvent.ComputeCameraAngles angles() {
		// Starting angles 10, 20 and 30 are all different, so a handler that mixes up yaw, pitch
		// and roll shows in the assertions.
		ViewportEvent.ComputeCameraAngles event = new ViewportEvent.ComputeCameraAngles(camera, 0, 10, 20, 30);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	double fov() {
		ViewportEvent.ComputeFov event = new ViewportEvent.ComputeFov(camera, 0, 70);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getFOV();
	}

	@Test
	void theCameraShakesWithinAmplifierTimes003ForYawAndPitchAnd01ForRollOnlyWithTheEffect() {
		ViewportEvent.ComputeCameraAngles still = angles();
		assertEquals(10, still.getYaw());
		assertEquals(20, still.getPitch());
		assertEquals(30, still.getRoll());
		shake();
		ViewportEvent.ComputeCameraAngles shaken = angles();
		assertEquals(10, shaken.getYaw(), 0.3);
		assertEquals(20, shaken.getPitch(), 0.3);
		assertEquals(30, shaken.getRoll(), 1.0);
		// This rules out an unchanged roll, which the 1.0 tolerance alone would accept.
		assertNotEquals(30, shaken.getRoll());
	}

	@Test
	void theFieldOfViewShakesWithinAmplifierTimes002OnlyWithTheEffect() {
		assertEquals(70, fov());
		shake();
		double shaken = fov();
		assertEquals(70, shaken, 0.2);
		assertNotEquals(70, shaken);
	}
}
