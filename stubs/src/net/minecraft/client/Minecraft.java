// Stand-in for Minecraft 1.7.10's client: session, world, local player, view entity, current screen
// and texture manager. Scheduled tasks run at once.
package net.minecraft.client;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Session;
import net.minecraft.world.World;

public class Minecraft
{
	private static Minecraft field_71432_P;
	private final Session field_71449_j;
	private final TextureManager field_71446_o = new TextureManager();
	public World field_71441_e;
	public EntityPlayer field_71439_g;
	public EntityLivingBase field_71451_h;
	public EntityRenderer field_71460_t = new EntityRenderer();
	public GuiScreen field_71462_r;

	public Minecraft(Session session)
	{
		field_71449_j = session;
		field_71432_P = this;
	}

	public static Minecraft func_71410_x()
	{
		return field_71432_P;
	}

	public Session func_110432_I()
	{
		return field_71449_j;
	}

	public TextureManager func_110434_K()
	{
		return field_71446_o;
	}

	public void func_147108_a(GuiScreen screen)
	{
		field_71462_r = screen;
		if(screen != null)
		{
			// Fixed 427 by 240; the game passes its scaled window size.
			screen.func_146280_a(this, 427, 240);
		}
	}

	public ListenableFuture<Object> func_152344_a(Runnable task)
	{
		// Runs at once on any thread; the game queues calls from other threads.
		task.run();
		return Futures.immediateFuture(null);
	}
}
