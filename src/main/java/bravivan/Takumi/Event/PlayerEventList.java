/*
 * Forwards each player login event to notifyUpdate on BraviVanCore.update with Side.CLIENT,
 * skipping the call while update is null.
 */
package bravivan.Takumi.Event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;

import bravivan.Takumi.BraviVanCore;

public class PlayerEventList {

	@SubscribeEvent
	public void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
		if (BraviVanCore.update != null) {
			BraviVanCore.update.notifyUpdate(event.player, Side.CLIENT);
		}
	}

}
