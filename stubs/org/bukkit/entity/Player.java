// Stand-in for Bukkit's Player.
package org.bukkit.entity;

public class Player {
	String name, permission;
	
	public Player(String name, String permission) {
		this.name = name;
		this.permission = permission;
	}
	
	public String getName() { return name; }
	/**
	 * Only one exact permission string counts.
	 */
	public boolean hasPermission(String p) { return p.equals(permission); }
	public void sendMessage(String m) { System.out.println("[" + name + "] " + m); }
}
