/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package cpw.mods.fml.common.eventhandler;

/** Base of every event; cancelling is allowed only on classes marked @Cancelable (as Forge does). */
public class Event
{
    private boolean canceled;

    public boolean isCancelable()
    {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass())
        {
            if (c.isAnnotationPresent(Cancelable.class)) return true;
        }
        return false;
    }

    public boolean isCanceled()
    {
        return canceled;
    }

    public void setCanceled(boolean cancel)
    {
        if (!isCancelable()) throw new IllegalArgumentException("Attempted to cancel a non-cancelable event: " + getClass().getName());
        canceled = cancel;
    }
}
