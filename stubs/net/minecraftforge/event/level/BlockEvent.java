// Stand-in for Forge's BlockEvent.
package net.minecraftforge.event.level;

import net.neoforged.bus.api.Event;

public class BlockEvent extends Event {
	public static class EntityPlaceEvent extends BlockEvent {
		private final Object entity;

		/**
		 * Takes only the placing entity.
		 */
		public EntityPlaceEvent(Object entity) {
			this.entity = entity;
		}

		public Object getEntity() {
			return entity;
		}
	}
}
