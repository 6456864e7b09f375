/*
 * Carries a snapshot of one player's mod state to the client side and applies it to that player's
 * CTBPlayer there: flags, side, squad placement, money, stance, loadout choices, vehicle
 * cooldowns, battalion and weapon swing. The entity-taking constructor copies the fields, and
 * toBytes and fromBytes move them in one fixed order. The nested Handler queues readMessage on the
 * client thread. readMessage finds the player by entity id and copies the values back. It moves
 * the player between squads when the squad or side changed, then adjusts open screens and walk
 * speed.
 */
package ctb.packet.client;

import ctb.CTBPlayer;
import ctb.gui.gamemode.GuiChooseSpawn;
import ctb.gui.gamemode.GuiClassSelection;
import ctb.gui.gamemode.GuiLoadout;
import ctb.gui.gamemode.minimap.GuiMapSpawn;
import ctb.handlers.CTBDataHandler;
import ctb.handlers.squads.Squad;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class PacketCTBPlayerClient implements IMessage {

    /**
     * This field is never serialised, so on the receiving side it is null until readMessage
     * resolves it from pID.
     */
    private EntityPlayer player;

    /**
     * The networking layer needs this no-argument constructor to create an empty message before
     * fromBytes fills it.
     */
    public PacketCTBPlayerClient() {

    }

    public PacketCTBPlayerClient(EntityPlayer entityPlayer) {
        CTBPlayer ctbPlayer = CTBPlayer.get(entityPlayer);
        this.player = entityPlayer;
        // The entity id, not the player object, travels over the wire; the receiver looks the
        // player up by this id.
        this.pID = entityPlayer.func_145782_y();
        this.dualWield = ctbPlayer.dualWield;
        this.killing = ctbPlayer.killing;
        this.blocking = ctbPlayer.blocking;
        this.dead = ctbPlayer.dead;
        this.statsRecorded = ctbPlayer.statsRecorded;
        this.training = ctbPlayer.training;
        this.parachuteDeployed = ctbPlayer.parachuteDeployed;
        this.respawning = ctbPlayer.respawning;
        this.side = ctbPlayer.side;
        this.bipodOut = ctbPlayer.bipodOut;
        this.money = ctbPlayer.money;
        this.stance = ctbPlayer.stance;
        this.selClass = ctbPlayer.selClass;
        this.selKit = ctbPlayer.selKit;
        this.selNation = ctbPlayer.selNation;
        this.squad = ctbPlayer.squad;
        this.squadSlot = ctbPlayer.squadSlot;
        this.chatType = ctbPlayer.chatType;
        this.fadeOut = ctbPlayer.fadeOut;
        this.marksmanCooldown = ctbPlayer.marksmanCooldown;
        this.specialistCooldown = ctbPlayer.specialistCooldown;
        this.utilityCooldown = ctbPlayer.utilityCooldown;
        this.transportCooldown = ctbPlayer.transportCooldown;
        this.armoredCarCooldown = ctbPlayer.armoredCarCooldown;
        this.lightTankCooldown = ctbPlayer.lightTankCooldown;
        this.mediumTankCooldown = ctbPlayer.mediumTankCooldown;
        this.heavyTankCooldown = ctbPlayer.heavyTankCooldown;
        this.playerUUID = player.func_110124_au().toString();
        this.battalion = ctbPlayer.battalion;
        this.battalionRole = ctbPlayer.battalionRole;
        this.weaponSwinging = ctbPlayer.weaponSwinging;
        this.weaponSwingType = ctbPlayer.weaponSwingType;
    }

    public boolean dualWield, killing, blocking, dead, statsRecorded, training, parachuteDeployed, respawning;
    public int side, money, stance, selClass, selKit, selNation, squad, squadSlot, chatType, fadeOut, marksmanCooldown, specialistCooldown, bipodOut;
    public int utilityCooldown, transportCooldown, armoredCarCooldown, lightTankCooldown, mediumTankCooldown, heavyTankCooldown;
    public String playerUUID, battalion;
    public int battalionRole;
    public boolean weaponSwinging;
    public int weaponSwingType;

    /**
     * Entity id of the synced player; it stays 0 in a message that was built empty and never
     * filled.
     */
    private int pID = 0;

    @Override
    public void fromBytes(ByteBuf buf) {
        pID = buf.readInt();
        dualWield = buf.readBoolean();
        killing = buf.readBoolean();
        blocking = buf.readBoolean();
        dead = buf.readBoolean();
        statsRecorded = buf.readBoolean();
        training = buf.readBoolean();
        parachuteDeployed = buf.readBoolean();
        respawning = buf.readBoolean();
        side = buf.readInt();
        bipodOut = buf.readInt();
        money = buf.readInt();
        stance = buf.readInt();
        selClass = buf.readInt();
        selKit = buf.readInt();
        selNation = buf.readInt();
        squad = buf.readInt();
        squadSlot = buf.readInt();
        chatType = buf.readInt();
        fadeOut = buf.readInt();
        marksmanCooldown = buf.readInt();
        specialistCooldown = buf.readInt();
        utilityCooldown = buf.readInt();
        transportCooldown = buf.readInt();
        armoredCarCooldown = buf.readInt();
        lightTankCooldown = buf.readInt();
        mediumTankCooldown = buf.readInt();
        heavyTankCooldown = buf.readInt();
        playerUUID = ByteBufUtils.readUTF8String(buf);
        battalion = ByteBufUtils.readUTF8String(buf);
        battalionRole = buf.readInt();
        weaponSwinging = buf.readBoolean();
        weaponSwingType = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(pID);
        buf.writeBoolean(dualWield);
        buf.writeBoolean(killing);
        buf.writeBoolean(blocking);
        buf.writeBoolean(dead);
        buf.writeBoolean(statsRecorded);
        buf.writeBoolean(training);
        buf.writeBoolean(parachuteDeployed);
        buf.writeBoolean(respawning);
        buf.writeInt(side);
        buf.writeInt(bipodOut);
        buf.writeInt(money);
        buf.writeInt(stance);
        buf.writeInt(selClass);
        buf.writeInt(selKit);
        buf.writeInt(selNation);
        buf.writeInt(squad);
        buf.writeInt(squadSlot);
        buf.writeInt(chatType);
        buf.writeInt(fadeOut);
        buf.writeInt(marksmanCooldown);
        buf.writeInt(specialistCooldown);
        buf.writeInt(utilityCooldown);
        buf.writeInt(transportCooldown);
        buf.writeInt(armoredCarCooldown);
        buf.writeInt(lightTankCooldown);
        buf.writeInt(mediumTankCooldown);
        buf.writeInt(heavyTankCooldown);
        // Null strings are written as empty, so a missing UUID or battalion arrives as an empty
        // string rather than null.
        ByteBufUtils.writeUTF8String(buf, playerUUID != null ? playerUUID : "");
        ByteBufUtils.writeUTF8String(buf, battalion != null ? battalion : "");
        buf.writeInt(battalionRole);
        buf.writeBoolean(weaponSwinging);
        buf.writeInt(weaponSwingType);
    }

    public static class Handler implements IMessageHandler<PacketCTBPlayerClient, IMessage> {

        @Override
        public IMessage onMessage(PacketCTBPlayerClient message, MessageContext ctx) {
            // The message is ignored unless it is received on the client; otherwise the work is
            // queued onto the client thread, and no reply is sent.
            if(ctx.side == Side.CLIENT) Minecraft.func_71410_x().func_152344_a(() -> readMessage(message));
            return null;
        }

        @SideOnly(Side.CLIENT)
        void readMessage(PacketCTBPlayerClient message) {
            Minecraft mc = Minecraft.func_71410_x();

            //resolve the player entity from the sent entity id
            if(mc.field_71441_e.func_73045_a(message.pID) instanceof EntityPlayer) {
                message.player = (EntityPlayer) Minecraft.func_71410_x().field_71441_e.func_73045_a(message.pID);
            }

            if(message.player != null) {
                CTBPlayer ctbPlayer = CTBPlayer.get(message.player);

                ctbPlayer.dualWield = message.dualWield;
                ctbPlayer.killing = message.killing;
                ctbPlayer.blocking = message.blocking;
                ctbPlayer.dead = message.dead;
                ctbPlayer.statsRecorded = message.statsRecorded;
                ctbPlayer.training = message.training;
                ctbPlayer.parachuteDeployed = message.parachuteDeployed;
                ctbPlayer.respawning = message.respawning;
                // The previous squad is looked up among the squads of the side being left.
                Squad[] prevSquads = (ctbPlayer.side == 2 ? CTBDataHandler.axisSquads : CTBDataHandler.allySquads);
                ctbPlayer.side = message.side;
                ctbPlayer.bipodOut = message.bipodOut;
                ctbPlayer.money = message.money;
                ctbPlayer.stance = message.stance;
                ctbPlayer.selClass = message.selClass;
                ctbPlayer.selKit = message.selKit;
                ctbPlayer.selNation = message.selNation;

                int selSquad = message.squad;
                int selSquadSlot = message.squadSlot;
                // Side 2 uses axis squads, any other side ally squads.
                Squad[] squads = (ctbPlayer.side == 2 ? CTBDataHandler.axisSquads : CTBDataHandler.allySquads);

                // A valid squad index with a non-null squad means joining or staying. A negative
                // or too-large index, such as -1, means the player is in no squad.
                if(selSquad >= 0 && selSquad < squads.length) {
                    Squad squad = squads[selSquad];
                    if(squad != null) {
                        // Nothing changes when the target slot already holds this player, so
                        // repeated syncs do not re-add them.
                        if(squad.getMember(selSquadSlot) != message.player) {
                            // The old slot is freed using the squad and slot stored before this
                            // update, taken from the previous side's squads, so a side switch
                            // clears the entry on the old side.
                            if(ctbPlayer.squad >= 0 && ctbPlayer.squad < prevSquads.length) {
                                Squad prev_squad = prevSquads[ctbPlayer.squad];
                                prev_squad.removeMember(ctbPlayer.squadSlot);
                            }
                            squad.setMember(message.player, selSquadSlot);
                        }
                    }
                } else {
                    // Leaving all squads removes the player from the previous squad, but only if
                    // that old index was in range.
                    if(ctbPlayer.squad >= 0 && ctbPlayer.squad < prevSquads.length) {
                        Squad prev_squad = prevSquads[ctbPlayer.squad];
                        prev_squad.removeMember(ctbPlayer.squadSlot);
                    }
                }

                // These are stored only after the squad changes, because the removal steps above
                // need the old squad and slot.
                ctbPlayer.squad = selSquad;
                ctbPlayer.squadSlot = selSquadSlot;

                ctbPlayer.chatType = message.chatType;
                ctbPlayer.fadeOut = message.fadeOut;
                ctbPlayer.marksmanCooldown = message.marksmanCooldown;
                ctbPlayer.specialistCooldown = message.specialistCooldown;
                ctbPlayer.utilityCooldown = message.utilityCooldown;
                ctbPlayer.transportCooldown = message.transportCooldown;
                ctbPlayer.armoredCarCooldown = message.armoredCarCooldown;
                ctbPlayer.lightTankCooldown = message.lightTankCooldown;
                ctbPlayer.mediumTankCooldown = message.mediumTankCooldown;
                ctbPlayer.heavyTankCooldown = message.heavyTankCooldown;
                ctbPlayer.battalion = message.battalion;
                ctbPlayer.battalionRole = message.battalionRole;

                if(message.player != Minecraft.func_71410_x().field_71439_g) {
                    //the local player keeps its own weapon swing state
                    ctbPlayer.weaponSwinging = message.weaponSwinging;
                    ctbPlayer.weaponSwingType = message.weaponSwingType;
                }

                //Close gui's if the user has no side selected. this prevents using the gui without the corresponding side
                if(ctbPlayer.side == 0 && Minecraft.func_71410_x().field_71462_r != null && !ctbPlayer.training) {
                    GuiScreen gui = Minecraft.func_71410_x().field_71462_r;
                    if (gui instanceof GuiChooseSpawn || gui instanceof GuiLoadout || gui instanceof GuiClassSelection) {
                        message.player.func_71053_j();
                    }
                }

                // Runs on every sync, setting the walk speed back to 0.1 each time.
                message.player.field_71075_bZ.func_82877_b(0.1F);

                // Re-initialises an open spawn map screen once all new values are in place.
                if(mc.field_71462_r instanceof GuiMapSpawn)
                    mc.field_71462_r.func_73866_w_();
            }
        }
    }
}
