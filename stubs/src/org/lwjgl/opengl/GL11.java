// Stand-in for LWJGL 2's GL11: there is no window here, so every call draws nothing.
package org.lwjgl.opengl;

public class GL11
{
	public static final int GL_LINES = 0x0001;
	public static final int GL_SRC_ALPHA = 0x0302;
	public static final int GL_ONE_MINUS_SRC_ALPHA = 0x0303;
	public static final int GL_NORMALIZE = 0x0BA1;
	public static final int GL_BLEND = 0x0BE2;
	public static final int GL_COMPILE = 0x1300;

	public static void glPushMatrix() {}

	public static void glPopMatrix() {}

	public static void glEnable(int cap) {}

	public static void glDisable(int cap) {}

	public static void glBlendFunc(int sfactor, int dfactor) {}

	public static void glColor3f(float red, float green, float blue) {}

	public static void glColor4f(float red, float green, float blue, float alpha) {}

	public static void glTranslated(double x, double y, double z) {}

	public static void glTranslatef(float x, float y, float z) {}

	public static void glRotatef(float angle, float x, float y, float z) {}

	public static void glScalef(float x, float y, float z) {}

	/**
	 * No display list is recorded here, so glCallList replays nothing, whereas OpenGL stores the
	 * following commands under that list.
	 */
	public static void glNewList(int list, int mode) {}

	public static void glEndList() {}

	public static void glCallList(int list) {}

	public static void glBegin(int mode) {}

	public static void glVertex3d(double x, double y, double z) {}

	public static void glEnd() {}
}
