// Stand-in for FML 1.7.10's EventBus: calls each @SubscribeEvent method whose parameter type the
// event is an instance of, in priority order, until the event is canceled.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class EventBus
{
	private final List<Object[]> listeners = new ArrayList<Object[]>();

	public void register(Object target)
	{
		for(Method method : target.getClass().getMethods())
		{
			if(method.isAnnotationPresent(SubscribeEvent.class))
			{
				listeners.add(new Object[] {target, method});
			}
		}
		Collections.sort(listeners, new Comparator<Object[]>()
		{
			@Override
			public int compare(Object[] a, Object[] b)
			{
				return priority(a).compareTo(priority(b));
			}
		});
	}

	private static EventPriority priority(Object[] listener)
	{
		return ((Method) listener[1]).getAnnotation(SubscribeEvent.class).priority();
	}

	public boolean post(Event event)
	{
		for(Object[] listener : listeners)
		{
			Method method = (Method) listener[1];
			if(!event.isCanceled() && method.getParameterTypes()[0].isInstance(event))
			{
				try
				{
					method.invoke(listener[0], event);
				}
				catch(Exception e)
				{
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCanceled();
	}
}
