/*
 * Mod entry point that the loader calls in two phases. preInit reads the settings and runs the
 * updater, then opens the network channel with its four client-bound messages and builds and
 * registers the blocks, tile entities and entities. init registers the ragdoll listener on both
 * event buses and the GUI handler; on the client it also binds the prop renderers and starts the
 * Discord presence. Blocks reach registration only through the shared blockList, so a block must
 * be built and added to it before the registration loop in preInit. init's client loop walks that
 * same list.
 */
package ctb;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import ctb.blocks.BlockDecorationDoubleSlab;
import ctb.blocks.BlockDecorationModeled;
import ctb.discord.DiscordPresence;
import ctb.entity.EntityPetMob;
import ctb.entity.EntitySoldier;
import ctb.gui.CTBGuiHandler;
import ctb.loading.AutoUpdater;
import ctb.loading.Settings;
import ctb.models.entities.ModelPetMob;
import ctb.packet.client.PacketCTBPlayerClient;
import ctb.packet.client.PacketCorpseClient;
import ctb.packet.client.PacketJoinFailed;
import ctb.packet.client.PacketSyncMatchData;
import ctb.physics.RagdollEvents;
import ctb.renders.RenderPetMob;
import ctb.renders.item.RenderCTBPropItem;
import ctb.renders.tile.RenderCTBProp;
import ctb.tileentity.TileEntityBFPickup;
import ctb.tileentity.TileEntityDecoration;

import java.io.File;
import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

@Mod(modid = CTB.MODID)
public class CTB
{
	public static final String MODID = "ctb";

	/**
	 * The loader fills this with the running instance; entity and GUI registration pass this same
	 * object.
	 */
	@Mod.Instance(MODID)
	public static CTB instance;

	// The game directory.
	public static File mcDir;
	/**
	 * Null until preInit creates it, so nothing can send on it earlier.
	 */
	public static SimpleNetworkWrapper ctbChannel;
	// Ticks a ragdoll corpse lasts.
	public static int corpseLife = 1200;
	/**
	 * Every block that preInit registers. camo_net is added by hand below, while each
	 * BlockDecorationModeled adds itself in its constructor.
	 */
	public static ArrayList<Block> blockList = new ArrayList<Block>();

	public static Block camo_net;
	public static Block camo_net_slab_double;
	public static Block fgCrate;
	public static Block ammoBox;
	public static Block medicalBox;
	public static Block barrelProp;
	public static Block bannerPropGermany;
	public static Block bannerPropItaly;
	public static Block bannerPropJapan;
	public static Block mortar;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		mcDir = event.getModConfigurationDirectory().getParentFile();
		// Settings come first, before anything reads them; the updater runs next and uses mcDir,
		// which was set just above.
		Settings.load(event.getSuggestedConfigurationFile());
		AutoUpdater.installUpdater();

		ctbChannel = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
		// Discriminators 0 to 3 identify each message on the wire, so both ends must register them
		// with the same numbers; all four are handled on the client.
		ctbChannel.registerMessage(PacketCorpseClient.Handler.class, PacketCorpseClient.class, 0, Side.CLIENT);
		ctbChannel.registerMessage(PacketCTBPlayerClient.Handler.class, PacketCTBPlayerClient.class, 1, Side.CLIENT);
		ctbChannel.registerMessage(PacketJoinFailed.Handler.class, PacketJoinFailed.class, 2, Side.CLIENT);
		ctbChannel.registerMessage(PacketSyncMatchData.Handler.class, PacketSyncMatchData.class, 3, Side.CLIENT);

		// An anonymous subclass makes a plain block; its unlocalized name becomes "tile.camo_net",
		// and its texture is "ctb:camo_net".
		camo_net = new Block(Material.field_151580_n) {}.func_149663_c("camo_net").func_149658_d("ctb:camo_net");
		blockList.add(camo_net);
		// The double slab is built over camo_net; its test shows it drops camo_net items.
		camo_net_slab_double = new BlockDecorationDoubleSlab(camo_net).func_149663_c("camo_net_slab_double");
		fgCrate = new BlockDecorationModeled("fgCrate");
		ammoBox = new BlockDecorationModeled("ammoBox");
		medicalBox = new BlockDecorationModeled("medicalBox");
		barrelProp = new BlockDecorationModeled("barrelProp");
		bannerPropGermany = new BlockDecorationModeled("bannerPropGermany");
		bannerPropItaly = new BlockDecorationModeled("bannerPropItaly");
		bannerPropJapan = new BlockDecorationModeled("bannerPropJapan");
		mortar = new BlockDecorationModeled("mortar");
		for(Block block : blockList)
		{
			// The unlocalized name carries the "tile." prefix, so dropping the first 5 characters
			// turns "tile.fgCrate" into the registry name "fgCrate".
			GameRegistry.registerBlock(block, block.func_149739_a().substring(5));
		}
		GameRegistry.registerTileEntity(TileEntityDecoration.class, "ctb_decoration");
		GameRegistry.registerTileEntity(TileEntityBFPickup.class, "ctb_bf_pickup");
		// Mod entity ids 0 and 1 must stay distinct within the mod; 80 is the tracking range, 3
		// the update interval in ticks, and true sends velocity updates.
		EntityRegistry.registerModEntity(EntitySoldier.class, "soldier", 0, this, 80, 3, true);
		EntityRegistry.registerModEntity(EntityPetMob.class, "petMob", 1, this, 80, 3, true);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// One listener object goes on both the Forge bus and the FML bus, so both kinds of event
		// reach the same instance.
		RagdollEvents ragdollEvents = new RagdollEvents();
		MinecraftForge.EVENT_BUS.register(ragdollEvents);
		FMLCommonHandler.instance().bus().register(ragdollEvents);
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new CTBGuiHandler());

		// Renderers and the presence exist only on the client; a dedicated server skips this
		// block.
		if(event.getSide().isClient())
		{
			ClientRegistry.bindTileEntitySpecialRenderer(TileEntityDecoration.class, new RenderCTBProp());
			RenderCTBPropItem propItemRenderer = new RenderCTBPropItem();
			// Only modelled decorations get the prop item renderer; other blocks in the list keep
			// their default item rendering.
			for(Block block : blockList)
			{
				if(block instanceof BlockDecorationModeled)
				{
					MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(block), propItemRenderer);
				}
			}
			RenderingRegistry.registerEntityRenderingHandler(EntityPetMob.class, new RenderPetMob(new ModelPetMob(), 0.5F));
			DiscordPresence.start();
		}
	}
}
