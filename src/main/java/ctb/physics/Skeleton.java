package ctb.physics;

import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * A corpse's body: joints moved by Verlet integration (a joint's velocity is its position minus its
 * previous one), held together by bones of fixed length and kept out of solid blocks.
 */
public class Skeleton
{
	private static final double GRAVITY = 0.04D;
	private static final double DAMPING = 0.9D;
	private static final int PASSES = 4;
	// Joint offsets from the corpse's position: head, shoulders, hands, hips, feet.
	private static final double[][] JOINTS = {{0, 0.75, 0}, {-0.3, 0.45, 0}, {0.3, 0.45, 0}, {-0.35, -0.2, 0}, {0.35, -0.2, 0}, {-0.15, -0.25, 0}, {0.15, -0.25, 0}, {-0.15, -0.95, 0}, {0.15, -0.95, 0}};
	// Pairs of joints; the crossed ones keep the torso from folding.
	private static final int[][] BONES = {{0, 1}, {0, 2}, {1, 2}, {1, 3}, {2, 4}, {1, 5}, {2, 6}, {5, 6}, {1, 6}, {2, 5}, {5, 7}, {6, 8}};

	private final World world;
	final double[][] pos = new double[JOINTS.length][3];
	final double[][] prev = new double[JOINTS.length][3];
	private final double[] lengths = new double[BONES.length];

	public Skeleton(float x, float y, float z, World world)
	{
		this.world = world;
		double[] origin = {x, y, z};
		for(int i = 0; i < JOINTS.length; i++)
		{
			for(int k = 0; k < 3; k++)
			{
				pos[i][k] = prev[i][k] = origin[k] + JOINTS[i][k];
			}
		}
		for(int b = 0; b < BONES.length; b++)
		{
			lengths[b] = distance(pos[BONES[b][0]], pos[BONES[b][1]]);
		}
	}

	private static double distance(double[] a, double[] b)
	{
		return Math.sqrt((b[0] - a[0]) * (b[0] - a[0]) + (b[1] - a[1]) * (b[1] - a[1]) + (b[2] - a[2]) * (b[2] - a[2]));
	}

	public void update()
	{
		for(int i = 0; i < pos.length; i++)
		{
			for(int k = 0; k < 3; k++)
			{
				double velocity = (pos[i][k] - prev[i][k]) * DAMPING;
				prev[i][k] = pos[i][k];
				pos[i][k] += velocity;
			}
			pos[i][1] -= GRAVITY;
		}
		for(int pass = 0; pass < PASSES; pass++)
		{
			for(int b = 0; b < BONES.length; b++)
			{
				double[] a = pos[BONES[b][0]];
				double[] c = pos[BONES[b][1]];
				double length = distance(a, c);
				if(length > 0)
				{
					// Each end moves half of the stretch back along the bone.
					double correction = (length - lengths[b]) / length / 2;
					for(int k = 0; k < 3; k++)
					{
						double shift = (c[k] - a[k]) * correction;
						a[k] += shift;
						c[k] -= shift;
					}
				}
			}
		}
		for(int i = 0; i < pos.length; i++)
		{
			int y = MathHelper.func_76128_c(pos[i][1]);
			if(!world.func_147437_c(MathHelper.func_76128_c(pos[i][0]), y, MathHelper.func_76128_c(pos[i][2])))
			{
				// Back onto the block's top, with no speed left.
				pos[i][1] = y + 1;
				prev[i][0] = pos[i][0];
				prev[i][1] = pos[i][1];
				prev[i][2] = pos[i][2];
			}
		}
	}

	public void push(float x, float y, float z)
	{
		for(double[] joint : prev)
		{
			joint[0] -= x;
			joint[1] -= y;
			joint[2] -= z;
		}
	}

	public void display(float partialTicks)
	{
		GL11.glBegin(GL11.GL_LINES);
		for(int[] bone : BONES)
		{
			for(int joint : bone)
			{
				double[] from = prev[joint];
				double[] to = pos[joint];
				GL11.glVertex3d(from[0] + (to[0] - from[0]) * partialTicks, from[1] + (to[1] - from[1]) * partialTicks, from[2] + (to[2] - from[2]) * partialTicks);
			}
		}
		GL11.glEnd();
	}
}
