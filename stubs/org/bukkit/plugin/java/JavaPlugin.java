// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	/**
	 * Plugin-list membership, not Bukkit's enabled flag.
	 */
	public boolean isEnabled() {
		return Bukkit.getPluginManager().getPlugins().contains(this);
	}
}
