// Stand-in for FML 1.7.10's ByteBufUtils: UTF-8 strings behind a varint length.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.Charset;

public class ByteBufUtils
{
	private static final Charset UTF_8 = Charset.forName("UTF-8");

	public static void writeUTF8String(ByteBuf to, String string)
	{
		byte[] bytes = string.getBytes(UTF_8);
		// FML rejects lengths needing over two varint bytes; this stub writes any length.
		int length = bytes.length;
		while((length & ~0x7F) != 0)
		{
			to.writeByte((length & 0x7F) | 0x80);
			length >>>= 7;
		}
		to.writeByte(length);
		to.writeBytes(bytes);
	}

	public static String readUTF8String(ByteBuf from)
	{
		int length = 0;
		int shift = 0;
		byte b;
		do
		{
			b = from.readByte();
			length |= (b & 0x7F) << shift;
			shift += 7;
		}
		while((b & 0x80) != 0);
		byte[] bytes = new byte[length];
		from.readBytes(bytes);
		return new String(bytes, UTF_8);
	}
}
