// Stand-in for Bukkit's server and plugin manager.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class Bukkit {
	static List<Player> players = new ArrayList<>();
	static List<Plugin> plugins = new ArrayList<>();
	static List<Listener> listeners = new ArrayList<>();
	
	public static Bukkit getPluginManager() { return new Bukkit(); }
	public static List<Player> getOnlinePlayers() { return players; }
	public List<Plugin> getPlugins() { return plugins; }
	
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
}
