/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Calls every registered @SubscribeEvent method whose single parameter type the posted event is an
 * instance of, by priority, then in registration order. Cancelled events skip handlers that do not
 * receive cancelled events.
 */
public class EventBus
{
    /** One registered subscriber method. */
    public static final class Listener
    {
        public final Object owner;
        public final Method method;
        public final Class<?> eventType;
        public final EventPriority priority;
        public final boolean receiveCanceled;

        Listener(Object owner, Method method, SubscribeEvent sub)
        {
            this.owner = owner;
            this.method = method;
            this.eventType = method.getParameterTypes()[0];
            this.priority = sub.priority();
            this.receiveCanceled = sub.receiveCanceled();
        }

        public String toString()
        {
            return owner.getClass().getName() + "." + method.getName() + "(" + eventType.getSimpleName() + ")";
        }
    }

    /** The registered handler objects, in registration order. */
    public final List<Object> handlers = new ArrayList<Object>();
    /** Every subscriber method of the registered handlers, in the order they are called. */
    public final List<Listener> listeners = new ArrayList<Listener>();

    public void register(Object target)
    {
        // A null target is ignored here, whereas Forge's bus fails on it. A target that is already
        // registered is skipped, as it is in Forge.
        if (target == null || handlers.contains(target)) return;
        List<Method> found = new ArrayList<Method>();
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass())
        {
            for (Method m : c.getDeclaredMethods())
            {
                if (!m.isAnnotationPresent(SubscribeEvent.class)) continue;
                Class<?>[] params = m.getParameterTypes();
                if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
                {
                    throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
                }
                boolean overridden = false;
                for (Method f : found)
                {
                    if (f.getName().equals(m.getName()) && f.getParameterTypes()[0] == params[0]) overridden = true;
                }
                if (!overridden) found.add(m);
            }
        }
        Collections.sort(found, new Comparator<Method>()
        {
            public int compare(Method a, Method b)
            {
                return a.getName().compareTo(b.getName());
            }
        });
        handlers.add(target);
        for (Method m : found)
        {
            m.setAccessible(true);
            listeners.add(new Listener(target, m, m.getAnnotation(SubscribeEvent.class)));
        }
        sortListeners();
    }

    private void sortListeners()
    {
        // stable sort: equal priorities keep registration order
        Collections.sort(listeners, new Comparator<Listener>()
        {
            public int compare(Listener a, Listener b)
            {
                return a.priority.ordinal() - b.priority.ordinal();
            }
        });
    }

    public boolean post(Event event)
    {
        List<Listener> snapshot = new ArrayList<Listener>(listeners);
        for (Listener l : snapshot)
        {
            if (!l.eventType.isInstance(event)) continue;
            if (event.isCanceled() && !l.receiveCanceled) continue;
            try
            {
                l.method.invoke(l.owner, event);
            }
            catch (InvocationTargetException e)
            {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            }
            catch (IllegalAccessException e)
            {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }
}
