/* Stand-in for Minecraft 1.7.10 / Forge / FML (not the game): only what the mod calls. */
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A prioritised task list, run once a tick: a running task keeps running while it may (no
 * running task of a lower priority number with overlapping mutex bits, or that one is
 * interruptible) and continueExecuting holds, else it is reset; an idle task that may run and
 * whose shouldExecute holds is started; then every running task is updated.
 */
public class EntityAITasks
{
    public List field_75782_a = new ArrayList();
    private List<EntityAITaskEntry> executing = new ArrayList<EntityAITaskEntry>();

    public EntityAITasks() { }

    /** addTask */
    public void func_75776_a(int priority, EntityAIBase task)
    {
        this.field_75782_a.add(new EntityAITaskEntry(priority, task));
    }

    /** removeTask */
    public void func_85156_a(EntityAIBase task)
    {
        Iterator it = this.field_75782_a.iterator();
        while (it.hasNext())
        {
            EntityAITaskEntry entry = (EntityAITaskEntry)it.next();
            if (entry.field_75733_a == task)
            {
                if (this.executing.remove(entry))
                {
                    task.func_75251_c();
                }
                it.remove();
            }
        }
    }

    /** onUpdateTasks */
    public void func_75774_a()
    {
        // Here the full start and stop pass runs every tick. The game runs it every third tick and
        // only checks continueExecuting in between.
        List<EntityAITaskEntry> snapshot = new ArrayList<EntityAITaskEntry>();
        for (Object o : this.field_75782_a)
        {
            snapshot.add((EntityAITaskEntry)o);
        }
        for (EntityAITaskEntry entry : snapshot)
        {
            if (!this.field_75782_a.contains(entry))
            {
                continue;
            }
            boolean running = this.executing.contains(entry);
            if (running)
            {
                if (this.canUse(entry) && entry.field_75733_a.func_75253_b())
                {
                    continue;
                }
                entry.field_75733_a.func_75251_c();
                this.executing.remove(entry);
            }
            if (this.canUse(entry) && entry.field_75733_a.func_75250_a())
            {
                entry.field_75733_a.func_75249_e();
                this.executing.add(entry);
            }
        }
        for (EntityAITaskEntry entry : new ArrayList<EntityAITaskEntry>(this.executing))
        {
            if (this.executing.contains(entry))
            {
                entry.field_75733_a.func_75246_d();
            }
        }
    }

    private boolean canUse(EntityAITaskEntry entry)
    {
        for (EntityAITaskEntry other : this.executing)
        {
            if (other == entry) continue;
            boolean compatible = (entry.field_75733_a.func_75247_h() & other.field_75733_a.func_75247_h()) == 0;
            if (entry.field_75731_b >= other.field_75731_b)
            {
                if (!compatible) return false;
            }
            else if (!compatible && !other.field_75733_a.func_75252_g())
            {
                return false;
            }
        }
        return true;
    }

    public class EntityAITaskEntry
    {
        public EntityAIBase field_75733_a;
        public int field_75731_b;

        public EntityAITaskEntry(int priority, EntityAIBase task)
        {
            this.field_75731_b = priority;
            this.field_75733_a = task;
        }
    }
}
