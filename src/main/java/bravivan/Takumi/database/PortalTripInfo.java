package bravivan.Takumi.database;

/**
 * Portal cooldown of one entity; Eventlist counts it up and drops the entry after 20 ticks.
 */
public class PortalTripInfo
{
	/**
	 * Starts at 0 in each new instance.
	 */
	public int ticksCooldown;
}
