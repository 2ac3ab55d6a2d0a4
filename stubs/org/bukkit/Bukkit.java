// Stand-in for Bukkit's server and plugin manager.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.Plugin;

import de.Belvirio.NPS.Main.Main;

public class Bukkit {
	static List<Player> players = new ArrayList<>();
	static List<Plugin> plugins = new ArrayList<>();
	static List<Listener> listeners = new ArrayList<>();
	
	public static Bukkit getPluginManager() { return new Bukkit(); }
	public static List<Player> getOnlinePlayers() { return players; }
	public List<Plugin> getPlugins() { return plugins; }
	
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
	
	public static void main(String[] args) throws Exception {
		for(String a : args) {
			String[] s = a.split(":", 2);
			players.add(new Player(s[0], s[1]));
		}
		Main main = new Main();
		plugins.add(main);
		main.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] s = in.nextLine().split(" ", 2);
			for(Player p : players) {
				if(p.getName().equals(s[0])) {
					PlayerCommandPreprocessEvent e = new PlayerCommandPreprocessEvent(p, s[1]);
					for(Listener l : listeners) {
						for(Method m : l.getClass().getMethods()) {
							if(m.isAnnotationPresent(EventHandler.class)) {
								// Every @EventHandler method gets this event whatever its
								// parameter type, unlike Bukkit, which delivers events only to
								// handlers declaring a matching event type.
								m.invoke(l, e);
							}
						}
					}
					if(!e.isCancelled()) {
						System.out.println(s[0] + " ran " + s[1]);
					}
				}
			}
		}
	}
}
