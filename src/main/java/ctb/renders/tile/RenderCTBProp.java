/*
 * Renders modeled decoration props from .bmodel files read by ModelReader, chosen from the block's
 * func_149739_a() name minus its first five characters. For a tile with invRender set, the model
 * is cached per block id in models: the first call only loads it, and later calls bind a texture
 * and draw it. In the world, drawing happens only while the block looked up from the tile's world
 * equals the tile's block and Settings.renderNormal is off. There, the first call compiles the
 * model into a GL display list kept in renderLists, and later calls bind the texture, place the
 * prop by rotation, metadata and per-block offsets, then replay that list.
 */
package ctb.renders.tile;

import ctb.CTB;
import ctb.blocks.BlockDecorationModeled;
import ctb.loading.Settings;
import ctb.models.ModelBeardieBase;
import ctb.renders.ModelReader;
import ctb.tileentity.TileEntityBFPickup;
import ctb.tileentity.TileEntityDecoration;
import ctb.tileentity.TileSREntity;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.GLAllocation;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderCTBProp extends TileEntitySpecialRenderer {

	/**
	 * Block id to display list id; an entry is added when a block is first rendered in the world.
	 */
	private HashMap<Integer, Integer> renderLists = new HashMap<Integer, Integer>();
	/**
	 * Block id to the loaded model; list compilation also stores its model here, so after a world
	 * render the invRender path draws straight away instead of loading.
	 */
	private HashMap<Integer, ModelBeardieBase> models = new HashMap<Integer, ModelBeardieBase>();
	RenderItem itemRenderer = new RenderItem();

	public RenderCTBProp() {
		itemRenderer.func_76976_a(RenderManager.field_78727_a);
	}

	@Override
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partialTicks) {
		Block b = tile.field_145854_h;
		// Every tile given to this renderer must be a TileSREntity, or the cast throws
		// ClassCastException.
		if(((TileSREntity) tile).invRender) {
			int id = Block.func_149682_b(b);
			// On a miss the model is only loaded and cached, so nothing is drawn on that call; on
			// a hit it is drawn with a null entity at scale 0.0625 (1/16).
			if(models.containsKey(id) && models.get(id) != null) {
				// textureName may gain the Safe suffix, while tname keeps the plain name for the
				// radio and propaganda checks.
				String textureName = b.func_149739_a().substring(5);
				String tname = b.func_149739_a().substring(5);
				// swastika
				if(!Settings.swastikas) { // if swastikas is disabled
					if(textureName.equalsIgnoreCase("bannerPropGermany")) {
						textureName = textureName + "Safe";
					} else if(textureName.equalsIgnoreCase("bannerPropJapan")) {
						textureName = textureName + "Safe";
					}
				}
				func_147499_a(new ResourceLocation("ctb:textures/model/decor/props/" + textureName + ".png"));
				// Radios and propaganda bind the textures of the world render below; the last bind wins.
				if(tname.equalsIgnoreCase("allyRadio")) {
					func_147499_a(new ResourceLocation("ctb:textures/model/decor/props/allyFP.png"));
				} else if(tname.equalsIgnoreCase("axisRadio")) {
					func_147499_a(new ResourceLocation("ctb:textures/model/decor/props/axisFP.png"));
				}
				if(tname.contains("Propaganda")) {
					// The country prefix is the full name up to its first capital P, and the
					// number is its last character: if the prefix contains german and the name
					// ends in 3, germanPropaganda3.png is bound. A prefix matching none of german,
					// jap or ussr falls back to usPropaganda1.png whatever the number.
					String countryStr = b.func_149739_a().split("P")[0];
					String numberStr = tname.substring(tname.length() - 1);
					if(countryStr.contains("german")) {
						func_147499_a(new ResourceLocation("ctb:textures/model/decor/propaganda/germanPropaganda" + numberStr + ".png"));
					} else if(countryStr.contains("jap")) {
						func_147499_a(new ResourceLocation("ctb:textures/model/decor/propaganda/japPropaganda" + numberStr + ".png"));
					} else if(countryStr.contains("ussr")) {
						func_147499_a(new ResourceLocation("ctb:textures/model/decor/propaganda/ussrProp" + numberStr + ".png"));
					} else {
						func_147499_a(new ResourceLocation("ctb:textures/model/decor/propaganda/usPropaganda1.png"));
					}
				}
				models.get(id).func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			} else {
				// The name-based model is read first, even when a later check replaces it with a
				// shared model.
				ModelBeardieBase model = ModelReader.readModel(new ResourceLocation("ctb:models/decor/props/" + b.func_149739_a().substring(5) + ".bmodel"));
				// Every block whose name contains "banner" shares one banner model; its texture
				// still follows the block name. Radios and propaganda take the world render's models.
				if(b.func_149739_a().substring(5).contains("banner")) {
					model = ModelReader.readModel(new ResourceLocation("ctb:models/decor/props/bannerProp.bmodel"));
				}
				if(b.func_149739_a().substring(5).equalsIgnoreCase("allyRadio")) {
					model = ModelReader.readModel(new ResourceLocation("ctb:models/decor/props/allyFP.bmodel"));
				} else if(b.func_149739_a().substring(5).equalsIgnoreCase("axisRadio")) {
					model = ModelReader.readModel(new ResourceLocation("ctb:models/decor/props/axisFP.bmodel"));
				}
				if(b.func_149739_a().substring(5).contains("Propaganda")) {
					model = ModelReader.readModel(new ResourceLocation("ctb:models/decor/props/propagandaProp.bmodel"));
				}
				model.integralRenderList = false;
				models.put(id, model);
			}
			// Keeps invRender tiles out of the world path below.
			return;

		}

		if(tile.func_145831_w().func_147439_a(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e) == b && !Settings.renderNormal) {
			GL11.glPushMatrix();
			// Only TileEntityDecoration tiles are drawn; any other tile just gets an empty push
			// and pop.
			if(tile instanceof TileEntityDecoration) {
				int id = Block.func_149682_b(b);
				int meta = tile.func_145831_w().func_72805_g(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
				// The first call for a block id compiles the list and draws nothing; only later
				// calls draw.
				if(renderLists.containsKey(id)) {
					Block blockType = tile.func_145838_q();
					GL11.glEnable(GL11.GL_NORMALIZE);
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					// Moves to the tile, shifts to the block's center, flips 180 degrees about X
					// and applies the turns, then shifts back so the prop turns about its middle.
					GL11.glTranslated(x, y, z);
					GL11.glTranslatef(0.5F, 0.0F, 0.5F);
					GL11.glRotatef(180, 1, 0, 0);
					if(blockType instanceof BlockDecorationModeled) {
						GL11.glRotatef(((BlockDecorationModeled) tile.func_145838_q()).rotation, 0, 1, 0);
					}
					// This extra -90 adds to the metadata turn, so for CTB.fgCrate with meta 1 the
					// two cancel and the net turn is 0.
					if(blockType == CTB.fgCrate) {
						GL11.glRotatef(-90, 0, 1, 0);
					}
					// Metadata 1, 2 and 3 turn the prop by +90, -180 and -90 degrees about Y; 0
					// and any other value leave it unturned.
					if(meta == 1) {
						GL11.glRotatef(90, 0, 1, 0);
					} else if(meta == 2) {
						GL11.glRotatef(-180, 0, 1, 0);
					} else if(meta == 3) {
						GL11.glRotatef(-90, 0, 1, 0);
					}
					GL11.glTranslatef(-0.5F, 0.0F, -0.5F);
					// The texture must be bound before glCallList, because the compiled list draws
					// with whichever texture was bound last.
					if(!Settings.swastikas) { // If swastikas are disabled
						if(b.func_149739_a().substring(5).equalsIgnoreCase("bannerPropGermany")) { // and check if prop has the swastika
							func_147499_a(new ResourceLocation("ctb:textures/model/decor/props/" + b.func_149739_a().substring(5) + "Safe" + ".png")); // swastika-free texture
						} else if(b.func_149739_a().substring(5).equalsIgnoreCase("bannerPropJapan")) {
							func_147499_a(new ResourceLocation("ctb:textures/model/decor/props/" + b.func_149739_a().substring(5) + "Safe" + ".png"));
						} else {
							func_147499_a(new ResourceLocation("ctb:textures/model/decor/props/" + b.func_149739_a().substring(5) + ".png"));
						}
					} else { // Swastikas are enabled
						func_147499_a(new ResourceLocation("ctb:textures/model/decor/props/" + b.func_149739_a().substring(5) + ".png"));
					}

					if(b.func_149739_a().substring(5).equalsIgnoreCase("allyRadio")) {
						func_147499_a(new ResourceLocation("ctb:textures/model/decor/props/allyFP.png"));
					} else if(b.func_149739_a().substring(5).equalsIgnoreCase("axisRadio")) {
						func_147499_a(new ResourceLocation("ctb:textures/model/decor/props/axisFP.png"));
					}
					if(b.func_149739_a().substring(5).contains("Propaganda")) {
						String fileStr = b.func_149739_a().substring(5);
						String countryStr = b.func_149739_a().split("P")[0];
						String numberStr = fileStr.substring(fileStr.length() - 1);
						if(countryStr.contains("german")) {
							func_147499_a(new ResourceLocation("ctb:textures/model/decor/propaganda/germanPropaganda" + numberStr + ".png"));
						} else if(countryStr.contains("jap")) {
							func_147499_a(new ResourceLocation("ctb:textures/model/decor/propaganda/japPropaganda" + numberStr + ".png"));
						} else if(countryStr.contains("ussr")) {
							func_147499_a(new ResourceLocation("ctb:textures/model/decor/propaganda/ussrProp" + numberStr + ".png"));
						} else {
							func_147499_a(new ResourceLocation("ctb:textures/model/decor/propaganda/usPropaganda1.png"));
						}
					}
					// The per-block offsets are kept inside their own push and pop, so they move
					// only the model and not the pickup item drawn after it.
					GL11.glPushMatrix();
					if(tile instanceof TileEntityBFPickup) {
						GL11.glTranslatef(-1F, -0.25F, 0.5F);
					}
					if(blockType == CTB.fgCrate) {
						GL11.glTranslatef(-0.05F, -0.26F, 0.365F);
					}
					if(blockType == CTB.ammoBox || blockType == CTB.medicalBox) {
						GL11.glTranslatef(-0.025F, -0.065F, -0.1F);
					}
					if(blockType == CTB.barrelProp) {
						GL11.glTranslatef(0.0F, 0.0F, 0.01F);
					}
					if(blockType == CTB.bannerPropGermany || blockType == CTB.bannerPropItaly || blockType == CTB.bannerPropJapan) {
						GL11.glTranslatef(0.125F, -1F, 0.9F);
					}
					// Matches by name, so every block whose name contains Propaganda gets this
					// offset.
					if(blockType.func_149739_a().contains("Propaganda")) {
						GL11.glTranslatef(0.176F, -1F, 0.99F);
					}
					if(blockType == CTB.mortar) {
						GL11.glTranslatef(0.35F, 0.14F, 0.45F);
						GL11.glScalef(1.3F, 1.3F, 1.3F);
					}
					GL11.glCallList(renderLists.get(id));
					GL11.glPopMatrix();
					if(tile instanceof TileEntityBFPickup) {
						TileEntityBFPickup bfp = (TileEntityBFPickup) tile;
						ItemStack stack = bfp.stack;
						EntityItem eitem = bfp.entityitem;
						// The item is drawn only when the pickup is filled and its stack, item and
						// entity item are all present; it is placed in the rotated prop frame, not
						// at the model's offsets.
						if(bfp.filled && stack != null && stack.func_77973_b() != null && eitem != null) {
							GL11.glTranslatef(0.5F, -0.7F, 0.5F);
							GL11.glRotatef(90, 0F, 1F, 0F);
							RenderManager.field_78727_a.func_147940_a(eitem, 0D, 0D, 0D, 0F, 0F);
							RenderItem.field_82407_g = false;
						}
					}
					// Turns off the states enabled above and resets the color to opaque white for
					// whatever renders next.
					GL11.glDisable(GL11.GL_NORMALIZE);
					GL11.glDisable(GL11.GL_BLEND);
					GL11.glColor4f(1, 1, 1, 1);
				} else {
					// The list id is recorded before compiling. The model is drawn while
					// GL_COMPILE is active, so its geometry goes into the list rather than onto
					// the screen; the model is also cached in models before the list is closed.
					int rlID = GLAllocation.func_74526_a(1);
					GL11.glNewList(rlID, GL11.GL_COMPILE);
					renderLists.put(id, rlID);
					ModelBeardieBase model = ModelReader.readModel(new ResourceLocation("ctb:models/decor/props/" + b.func_149739_a().substring(5) + ".bmodel"));
					if(b.func_149739_a().substring(5).contains("banner")) {
						model = ModelReader.readModel(new ResourceLocation("ctb:models/decor/props/bannerProp.bmodel"));
					}
					if(b.func_149739_a().substring(5).equalsIgnoreCase("allyRadio")) {
						model = ModelReader.readModel(new ResourceLocation("ctb:models/decor/props/allyFP.bmodel"));
					} else if(b.func_149739_a().substring(5).equalsIgnoreCase("axisRadio")) {
						model = ModelReader.readModel(new ResourceLocation("ctb:models/decor/props/axisFP.bmodel"));
					}
					if(b.func_149739_a().substring(5).contains("Propaganda")) {
						model = ModelReader.readModel(new ResourceLocation("ctb:models/decor/props/propagandaProp.bmodel"));
					}
					model.integralRenderList = false;
					model.func_78088_a(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
					models.put(id, model);
					GL11.glEndList();
				}
			}
			GL11.glPopMatrix();
		}
	}
}
