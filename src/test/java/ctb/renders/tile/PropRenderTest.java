/*
 * Checks the decoration prop renderers by the textures they bind. Each helper clears
 * TextureManager.boundTexture, renders once and returns whatever was bound, with null meaning
 * nothing was bound. The assertions expect a prop to bind nothing on the first render of its type
 * and its texture from then on. They also cover the renderNormal and swastikas settings and the
 * ModelReader file format. The Settings fields are static, so they are reset after every test.
 */
package ctb.renders.tile;

import static org.junit.Assert.*;

import ctb.CTB;
import ctb.TestGame;
import ctb.blocks.BlockDecorationModeled;
import ctb.loading.Settings;
import ctb.models.ModelBeardieBase;
import ctb.renders.ModelReader;
import ctb.tileentity.TileEntityDecoration;

import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PropRenderTest
{
	private TextureManager textures;
	private World world;
	/**
	 * Column of the last placed block; JUnit makes a new test instance for each test, so this
	 * starts at 0 each time.
	 */
	private int x;

	@Before
	public void start() throws Exception
	{
		textures = TestGame.start().func_110434_K();
		world = TestGame.start().field_71441_e;
	}

	@After
	public void resetSettings()
	{
		// These static settings would otherwise carry into the next test.
		Settings.swastikas = false;
		Settings.renderNormal = false;
	}

	private TileEntity place(Block block)
	{
		// Each block goes in a fresh column at y 100, so no earlier tile is replaced; the first
		// placement lands at x 1.
		x++;
		world.func_147449_b(x, 100, 0, block);
		return world.func_147438_o(x, 100, 0);
	}

	// The texture that one world render of the tile binds, or null.
	private ResourceLocation render(TileEntity tile)
	{
		// Cleared first, so a render that binds nothing gives null rather than an older texture.
		textures.boundTexture = null;
		TileEntityRendererDispatcher.field_147556_a.func_147549_a(tile, 0, 0, 0, 0);
		return textures.boundTexture;
	}

	private ResourceLocation renderItem(Block block)
	{
		textures.boundTexture = null;
		ItemStack stack = new ItemStack(Item.func_150898_a(block), 1, 0);
		// Draws the block's item through the item renderer registered for it, as an inventory
		// icon.
		MinecraftForgeClient.getItemRenderer(stack, IItemRenderer.ItemRenderType.INVENTORY).renderItem(IItemRenderer.ItemRenderType.INVENTORY, stack);
		return textures.boundTexture;
	}

	// The texture that the second inventory render of a block binds, with a renderer of its own.
	private ResourceLocation renderInventory(String blockName)
	{
		TileEntityDecoration tile = new TileEntityDecoration();
		tile.invRender = true;
		tile.field_145854_h = new BlockDecorationModeled(blockName);
		RenderCTBProp renderer = new RenderCTBProp();
		// The first render is a priming pass whose texture is not checked; only the second is
		// measured.
		renderer.func_147500_a(tile, 0, 0, 0, 0);
		textures.boundTexture = null;
		renderer.func_147500_a(tile, 0, 0, 0, 0);
		return textures.boundTexture;
	}

	private static ResourceLocation texture(String name)
	{
		// For example, "ammoBox" gives ctb:textures/model/decor/props/ammoBox.png.
		return new ResourceLocation("ctb:textures/model/decor/props/" + name + ".png");
	}

	@Test
	public void propCompilesAtItsFirstRenderThenBindsItsTexture()
	{
		TileEntity tile = place(CTB.ammoBox);
		assertNull(render(tile));
		assertEquals(texture("ammoBox"), render(tile));
		// A second ammo box binds on its first render, so compiling is expected once per prop
		// type, not once per tile.
		assertEquals(texture("ammoBox"), render(place(CTB.ammoBox)));

		// Replacing the block under the old tile with a camo net leaves that tile drawing nothing.
		world.func_147449_b(tile.field_145851_c, 100, 0, CTB.camo_net);
		assertNull(render(tile));

		Settings.renderNormal = true;
		// The ammo box type is already compiled here, so this null comes from renderNormal.
		assertNull(render(place(CTB.ammoBox)));
	}

	@Test
	public void inventoryRenderLoadsTheModelThenBindsItsTexture()
	{
		assertNull(renderItem(CTB.medicalBox));
		// Inventory icons follow the same pattern: null first, then the texture.
		assertEquals(texture("medicalBox"), renderItem(CTB.medicalBox));
		// Radios and propaganda show the textures that their world render binds.
		assertEquals(texture("allyFP"), renderInventory("allyRadio"));
		// Propaganda textures sit under decor/propaganda rather than decor/props.
		assertEquals(new ResourceLocation("ctb:textures/model/decor/propaganda/germanPropaganda3.png"), renderInventory("germanPropaganda3"));
	}

	@Test
	public void bannersBindTheirSafeTexturesUnlessSwastikasAreOn()
	{
		TileEntity germany = place(CTB.bannerPropGermany);
		// Each tile is rendered once first, so the checked render comes after compiling.
		render(germany);
		assertEquals(texture("bannerPropGermanySafe"), render(germany));
		TileEntity italy = place(CTB.bannerPropItaly);
		render(italy);
		// Italy has no safe variant and binds its own texture.
		assertEquals(texture("bannerPropItaly"), render(italy));
		renderItem(CTB.bannerPropJapan);
		assertEquals(texture("bannerPropJapanSafe"), renderItem(CTB.bannerPropJapan));

		// With the setting on, the already compiled Germany tile and Japan item bind the plain
		// textures on their next render.
		Settings.swastikas = true;
		assertEquals(texture("bannerPropGermany"), render(germany));
		assertEquals(texture("bannerPropJapan"), renderItem(CTB.bannerPropJapan));
	}

	@Test
	public void modelReaderReadsBoxesAndGivesAnEmptyModelForAMissingFile()
	{
		// Reads a test resource and expects one mirrored part with a 32 by 16 texture and one
		// cube, with the listed numbers carried into the part and cube fields.
		ModelBeardieBase model = ModelReader.readModel(new ResourceLocation("ctbtest:models/box.bmodel"));
		assertEquals(32, model.field_78090_t);
		assertEquals(1, model.field_78092_r.size());
		ModelRenderer box = (ModelRenderer) model.field_78092_r.get(0);
		assertTrue(box.field_78809_i);
		assertEquals(32, box.field_78801_a, 0);
		assertEquals(16, box.field_78799_b, 0);
		assertEquals(1.5F, box.field_78797_d, 0);
		assertEquals(0.3F, box.field_78808_h, 0);
		ModelBox cube = (ModelBox) box.field_78804_l.get(0);
		assertEquals(-1F, cube.field_78252_a, 0);
		assertEquals(2F, cube.field_78249_e, 0);
		assertEquals(3F, cube.field_78246_f, 0);

		// A missing file gives an empty model instead of throwing.
		assertTrue(ModelReader.readModel(new ResourceLocation("ctbtest:models/none.bmodel")).field_78092_r.isEmpty());
	}
}
