// Stand-in for FML 1.7.10's SimpleNetworkWrapper. There is one client here: sendToAll encodes the
// message, decodes it into a new one and hands that to the handler registered for its class.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

public class SimpleNetworkWrapper
{
	private final Map<Class<?>, IMessageHandler> handlers = new HashMap<Class<?>, IMessageHandler>();

	public SimpleNetworkWrapper(String channelName) {}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
	{
		try
		{
			handlers.put(requestMessageType, messageHandler.newInstance());
		}
		catch(Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	public void sendToAll(IMessage message)
	{
		ByteBuf buf = Unpooled.buffer();
		message.toBytes(buf);
		try
		{
			IMessage received = message.getClass().newInstance();
			received.fromBytes(buf);
			handlers.get(message.getClass()).onMessage(received, new MessageContext(Side.CLIENT));
		}
		catch(ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}
}
