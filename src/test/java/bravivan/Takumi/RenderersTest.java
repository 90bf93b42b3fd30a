/*
 * Checks four creeper renderers, taken from the registry for their entity classes, without drawing
 * anything: the texture each picks for an entity's state and the values its render callbacks
 * return. renderer fails with the class name when none is found, texture turns the chosen resource
 * into a string, and callback reaches protected RenderLiving methods by reflection. Each test
 * spawns its creeper in a fresh world and changes the entity's state through its own methods or
 * world ticks before asking the renderer again.
 */
package bravivan.Takumi;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;

import net.minecraft.client.model.ModelSlime;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cpw.mods.fml.client.registry.RenderingRegistry;

import bravivan.Takumi.mobs.Entity.EntityGhastCreeper;
import bravivan.Takumi.mobs.Entity.EntityGuardianCreeper;
import bravivan.Takumi.mobs.Entity.EntitySlimeCreeper;
import bravivan.Takumi.mobs.Entity.EntityYukariCreeper;
import bravivan.Takumi.mobs.Model.ModelSeaGuardianCreeper;

/**
 * Renderers (JOBS.md R1-R4), taken as BraviVanCore registered them: the texture each picks
 * (func_110775_a) and the choices made before drawing. Callbacks that call GL11 (the Yukari
 * creeper's scale and its powered pass) need an OpenGL context and are not run here.
 */
class RenderersTest
{
	@BeforeAll
	static void start()
	{
		ModFixture.load();
	}

	private static Render renderer(Class<?> cls)
	{
		// The assertion message names the class, so a missing renderer fails clearly instead of
		// with a NullPointerException on the next call.
		Render r = RenderingRegistry.getRenderers().get(cls);
		assertNotNull(r, "no renderer for " + cls.getSimpleName());
		return r;
	}

	private static String texture(Class<?> cls, net.minecraft.entity.Entity e)
	{
		return renderer(cls).getEntityTexture(e).toString();
	}

	/** Calls a protected render callback (declared on RenderLiving) as the frame would. */
	private static int callback(Render r, String name, Class<?> second, EntityLivingBase e, Object a, float pt) throws Exception
	{
		// The lookup goes through RenderLiving, since getDeclaredMethod sees only methods declared
		// on that exact class; invoking the Method on the renderer still runs any override it has.
		Method m = RenderLiving.class.getDeclaredMethod(name, EntityLivingBase.class, second, float.class);
		m.setAccessible(true);
		// The callbacks return int, which arrives boxed as Integer; a null result would fail on
		// unboxing.
		return (Integer)m.invoke(r, e, a, pt);
	}

	@Test
	void ghastCreeperTextureFollowsShootingAndPower() // R1
	{
		World w = ModFixture.world();
		EntityGhastCreeper ghast = ModFixture.spawn(w, new EntityGhastCreeper(w), 0.5, 70, 0.5);
		assertEquals("creepermod:textures/mobs/ghastcreeper.png", texture(EntityGhastCreeper.class, ghast));
		// The player 20 blocks off on x gives the ghast a target; up to 40 ticks wait for
		// func_110182_bF to turn true.
		ModFixture.player(w, 20.5, 70, 0.5);
		for (int i = 0; i < 40 && !ghast.func_110182_bF(); i++)
		{
			ModFixture.tick(w, 1);
		}
		assertTrue(ghast.func_110182_bF(), "the ghast never charged at the player");
		assertEquals("creepermod:textures/mobs/ghastcreeper_shooting.png", texture(EntityGhastCreeper.class, ghast));
		// After func_70077_a(null) the texture name gains a 2 while the shooting suffix stays.
		ghast.func_70077_a(null);
		assertEquals("creepermod:textures/mobs/ghastcreeper2_shooting.png", texture(EntityGhastCreeper.class, ghast));
		// A second ghast that never charged shows the plain 2 texture, so the two choices combine
		// independently.
		EntityGhastCreeper calm = ModFixture.spawn(w, new EntityGhastCreeper(w), 0.5, 70, 0.5);
		calm.func_70077_a(null);
		assertEquals("creepermod:textures/mobs/ghastcreeper2.png", texture(EntityGhastCreeper.class, calm));
	}

	@Test
	void seaGuardianCreeperIsDrawnWithItsModelAndNoShadow() // R2
	{
		World w = ModFixture.world();
		RenderLiving r = (RenderLiving)renderer(EntityGuardianCreeper.class);
		assertTrue(r.getMainModel() instanceof ModelSeaGuardianCreeper);
		// A shadow size of 0 means no shadow is drawn.
		assertEquals(0F, r.getShadowSize(), 0F);
		assertEquals("creepermod:textures/mobs/cguard_creeper.png", texture(EntityGuardianCreeper.class, new EntityGuardianCreeper(w)));
	}

	@Test
	void slimeCreeperTextureFollowsPowerAndTheGelPassAsASlime() // R3
	{
		World w = ModFixture.world();
		EntitySlimeCreeper slime = ModFixture.spawn(w, new EntitySlimeCreeper(w), 0.5, 64, 0.5);
		RenderLiving r = (RenderLiving)renderer(EntitySlimeCreeper.class);
		assertEquals("creepermod:textures/mobs/slime_creeper.png", r.getEntityTexture(slime).toString());
		// runRenderCallbacks returns one value per pass: pass 1 gives 1 with a ModelSlime as the
		// pass model, pass 2 gives -1.
		int[] passes = r.runRenderCallbacks(slime, 0F);
		assertEquals(1, passes[1]);
		assertTrue(r.getRenderPassModel() instanceof ModelSlime);
		assertEquals(-1, passes[2]);
		slime.func_70077_a(null);
		assertEquals("creepermod:textures/mobs/slime_creeper_2.png", r.getEntityTexture(slime).toString());
		// Once func_82142_c(true) is called, pass 1 returns 0.
		slime.func_82142_c(true);
		assertEquals(0, r.runRenderCallbacks(slime, 0F)[1]);
	}

	@Test
	void yukariCreeperFlashesWhiteInEveryOtherTenthOfItsFuse() throws Exception // R4
	{
		World w = ModFixture.world();
		EntityYukariCreeper c = ModFixture.spawn(w, new EntityYukariCreeper(w), 0.5, 64, 0.5);
		Render r = renderer(EntityYukariCreeper.class);
		assertEquals("creepermod:textures/mobs/yukari_creeper.png", r.getEntityTexture(c).toString());
		// Before func_146079_cb and any ticks the callback returns 0, so there is no tint.
		assertEquals(0, callback(r, "func_77030_a", float.class, c, 1F, 1F));
		c.func_146079_cb();
		ModFixture.tick(w, 5);
		// swell 5/28 = 0.178: tenth 1 (odd) gives a white tint with alpha 0.178 * 0.2 * 255 = 9.
		assertEquals(0x09FFFFFF, callback(r, "func_77030_a", float.class, c, 1F, 1F));
		ModFixture.tick(w, 1);
		// swell 6/28 = 0.214: tenth 2 (even), no tint.
		assertEquals(0, callback(r, "func_77030_a", float.class, c, 1F, 1F));
	}

	@Test
	void unpoweredYukariCreeperDrawsNoOverlayPass() throws Exception // R4
	{
		World w = ModFixture.world();
		EntityYukariCreeper c = ModFixture.spawn(w, new EntityYukariCreeper(w), 0.5, 64, 0.5);
		// Even with the name Kimono set, the unpowered creeper gets -1 from both callbacks for
		// each pass 0 to 3.
		c.func_94058_c("Kimono");
		Render r = renderer(EntityYukariCreeper.class);
		for (int pass = 0; pass < 4; pass++)
		{
			assertEquals(-1, callback(r, "func_77032_a", int.class, c, pass, 0F));
			assertEquals(-1, callback(r, "func_77035_b", int.class, c, pass, 0F));
		}
	}
}
