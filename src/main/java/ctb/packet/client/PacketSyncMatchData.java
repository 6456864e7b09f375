/*
 * Sends both teams' remaining lives and stores them in the client's static CTBDataHandler fields.
 */
package ctb.packet.client;

import ctb.handlers.CTBDataHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class PacketSyncMatchData implements IMessage {

    /**
     * Initialised from the current static values, so a message built on the sending side carries
     * the lives at that moment; fromBytes overwrites both on receipt.
     */
    private int allyLives = CTBDataHandler.allyLives;
    private int axisLives = CTBDataHandler.axisLives;

    @Override
    public void fromBytes(ByteBuf buf) {
        allyLives = buf.readInt();
        axisLives = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(allyLives);
        buf.writeInt(axisLives);
    }

    public static class Handler implements IMessageHandler<PacketSyncMatchData, IMessage> {

        @Override
        public IMessage onMessage(PacketSyncMatchData message, MessageContext ctx) {
            // The values are applied on the client thread only; messages received on any other
            // side are ignored.
            if(ctx.side == Side.CLIENT) Minecraft.func_71410_x().func_152344_a(() -> readMessage(message));
            return null;
        }

        @SideOnly(Side.CLIENT)
        void readMessage(PacketSyncMatchData message) {
            CTBDataHandler.allyLives = message.allyLives;
            CTBDataHandler.axisLives = message.axisLives;
        }
    }
}
