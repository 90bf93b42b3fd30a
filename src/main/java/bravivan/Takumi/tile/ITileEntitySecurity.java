package bravivan.Takumi.tile;

/**
 * A tile entity with an owner, kept as the owner's display name. Null or empty means unowned.
 */
public interface ITileEntitySecurity
{
	/**
	 * Stores the name exactly as given; null leaves the tile unowned.
	 */
	void setOwnPlayer(String name);

	/**
	 * Can be null or "" for an unowned tile.
	 */
	String getOwnPlayer();
}
