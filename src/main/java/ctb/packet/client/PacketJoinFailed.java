/*
 * Tells the client that a spawn, vehicle join, frontline point placement or side join was refused.
 * An int code carries the reason, and its meaning depends on which screen is open. The handler
 * queues readMessage, which only acts while a local player exists and a screen is open. On the
 * spawn map it marks the join as failed and sets a message. On the frontline screen it sets the
 * failure timer to 60 with a message. On any other screen, code 1 reopens side selection.
 */
package ctb.packet.client;

import ctb.CTB;
import ctb.gui.CTBGuiHandler;
import ctb.gui.gamemode.GuiChooseSide;
import ctb.gui.gamemode.minimap.GuiFrontline;
import ctb.gui.gamemode.minimap.GuiMapSpawn;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class PacketJoinFailed implements IMessage {

    /**
     * Failure code; it stays 0 unless set by the constructor or read from the buffer.
     */
    public int id = 0;

    public PacketJoinFailed() {

    }

    public PacketJoinFailed(int id){
        this.id = id;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        id = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(id);
    }

    public static class Handler implements IMessageHandler<PacketJoinFailed, IMessage> {

        @Override
        public IMessage onMessage(PacketJoinFailed message, MessageContext ctx) {
            // Network handlers run off the main thread, so the screen is changed on the client thread.
            Minecraft.func_71410_x().func_152344_a(() -> readMessage(message, ctx));
            return null;
        }

        @SideOnly(Side.CLIENT)
        public void readMessage(PacketJoinFailed message, MessageContext ctx) {
            Minecraft mc = Minecraft.func_71410_x();
            EntityPlayer player = mc.field_71439_g;
            if (player != null && mc.field_71462_r != null) {
                // Spawn map codes 2, 3 and 10 to 14 each pick a message. joinFailed runs for every
                // code, so an unknown code still marks the failure but keeps the previous text.
                if (mc.field_71462_r instanceof GuiMapSpawn) {
                    ((GuiMapSpawn) mc.field_71462_r).joinFailed();

                    if (message.id == 2) {
                        ((GuiMapSpawn) mc.field_71462_r).joinFailedMessage = "FT Leader spawn is unavailable, enemies are nearby!";
                    } else if (message.id == 3) {
                        ((GuiMapSpawn) mc.field_71462_r).joinFailedMessage = "That spawnpoint is unavailable";
                    } else if (message.id == 10) {
                        ((GuiMapSpawn) mc.field_71462_r).joinFailedMessage = "Vehicle Seats are full!";
                    } else if (message.id == 11) {
                        ((GuiMapSpawn) mc.field_71462_r).joinFailedMessage = "Invalid vehicle";
                    } else if (message.id == 12) {
                        ((GuiMapSpawn) mc.field_71462_r).joinFailedMessage = "Invalid vehicle - player not found";
                    } else if (message.id == 13) {
                        ((GuiMapSpawn) mc.field_71462_r).joinFailedMessage = "Invalid vehicle - squad not found";
                    } else if (message.id == 14) {
                        ((GuiMapSpawn) mc.field_71462_r).joinFailedMessage = "You are a vehicle class!";
                    }
                } else if (mc.field_71462_r instanceof GuiFrontline) {
                    ((GuiFrontline) mc.field_71462_r).placeFailedTimer = 60;

                    // Frontline codes 1 to 9 each have a message. The timer is set first, so an
                    // unknown code shows whatever message was there before.
                    if (message.id == 1) {
                        ((GuiFrontline) mc.field_71462_r).placeFailedMessage = "Must be 15 blocks away from friendly points!";
                    } else if(message.id == 2) {
                        ((GuiFrontline) mc.field_71462_r).placeFailedMessage = "Must be 10 blocks away from enemy points!";
                    } else if (message.id == 3) {
                        ((GuiFrontline) mc.field_71462_r).placeFailedMessage = "Must not be inline with friendly point!";
                    } else if (message.id == 4) {
                        ((GuiFrontline) mc.field_71462_r).placeFailedMessage = "Can't move point backwards!";
                    } else if (message.id == 5) {
                        ((GuiFrontline) mc.field_71462_r).placeFailedMessage = "Can't place point there.";
                    } else if (message.id == 6) {
                        ((GuiFrontline) mc.field_71462_r).placeFailedMessage = "Can't place point there, not enough space.";
                    } else if (message.id == 7) {
                        ((GuiFrontline) mc.field_71462_r).placeFailedMessage = "Can't place points on leaves.";
                    } else if (message.id == 8) {
                        ((GuiFrontline) mc.field_71462_r).placeFailedMessage = "Can't place point behind enemy spawn line.";
                    } else if (message.id == 9) {
                        ((GuiFrontline) mc.field_71462_r).placeFailedMessage = "Must be placed on a full block.";
                    }
                } else {
                    // Outside both map screens only code 1 does anything: it opens the side choice
                    // screen and then marks its join as failed. Every other code is ignored.
                    if (message.id == 1) {
                        //reopen the side selection screen
                        mc.field_71439_g.openGui(CTB.instance, CTBGuiHandler.CHOOSE_SIDE, mc.field_71439_g.field_70170_p, 9, 0, 0);
                        ((GuiChooseSide) mc.field_71462_r).joinFailed();
                    }
                }
            }
        }
    }
}
