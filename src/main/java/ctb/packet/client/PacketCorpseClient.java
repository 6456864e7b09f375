/*
 * Carries a corpse message whose id picks its layout. With id 1 it holds a player's entity id and
 * the position of the entity returned by the damage source, and the client handler spawns a
 * ragdoll corpse for that player at that position. Other ids send only the two ints, and the
 * handler ignores them.
 */
package ctb.packet.client;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import ctb.physics.RagdollCorpse;
import ctb.physics.RagdollEvents;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;

public class PacketCorpseClient implements IMessage {
	
	private int id;
	private int cID;
	private double x = 0;
	private double y = 0;
	private double z = 0;
	
	public PacketCorpseClient() { }
	
	public PacketCorpseClient(RagdollCorpse corpse) {
		// cID becomes the corpse's index in corpseList, or -1 if it is not there, and id stays 0.
		this.cID = RagdollCorpse.corpseList.indexOf(corpse);
	}
	
	public PacketCorpseClient(EntityPlayer player, DamageSource source) {
		this.id = 1;
		this.cID = player.func_145782_y(); //getEntityId
		// When there is no such entity, x, y and z stay 0.
		if(source.func_76364_f() != null) {
			this.x = source.func_76364_f().field_70165_t;
			this.y = source.func_76364_f().field_70163_u;
			this.z = source.func_76364_f().field_70161_v;
		}
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.id = buf.readInt();
		this.cID = buf.readInt();
		// The doubles are read only for id 1, matching toBytes, so both sides must agree on the
		// id.
		if(this.id == 1)
		{
			this.x = buf.readDouble();
			this.y = buf.readDouble();
			this.z = buf.readDouble();
		}
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.id);
		buf.writeInt(this.cID);
		if(this.id == 1)
		{
			buf.writeDouble(this.x);
			buf.writeDouble(this.y);
			buf.writeDouble(this.z);
		}
	}
	
	public static class Handler implements IMessageHandler<PacketCorpseClient, IMessage>
	{
		@Override
		public IMessage onMessage(PacketCorpseClient message, MessageContext ctx) {
			if(message.id == 1) {
				Minecraft mc = Minecraft.func_71410_x();
				EntityPlayer player = null;
				
				// If the id is unknown in the client world or is not a player, nothing is spawned.
				if(mc.field_71441_e.func_73045_a(message.cID) instanceof EntityPlayer) {
					player = (EntityPlayer)mc.field_71441_e.func_73045_a(message.cID);
				}
				
				if(player != null)
				{
					RagdollEvents.spawnCorpse(player, message.x, message.y, message.z);
				}
			}
			// No reply is sent.
			return null;
		}
	}

}
