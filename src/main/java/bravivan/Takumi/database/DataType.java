package bravivan.Takumi.database;

/**
 * Kinds of per-entity data kept by EntityInfo.
 */
public enum DataType
{
	/** A PortalTripInfo: ticks counted since the entity came through a portal. */
	TicksPortalCooldown
}
