// Stand-in for Minecraft's Connection.
package net.minecraft.network;

import net.minecraft.network.chat.Component;

public class Connection {
	public void disconnect(Component message) {
		// Only prints; Minecraft closes the connection.
		System.out.println("Disconnected: " + message.getString());
	}
}
