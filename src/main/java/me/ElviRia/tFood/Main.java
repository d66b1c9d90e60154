package me.ElviRia.tFood;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * The plugin class is its own event listener and command handler. It turns right-clicks with
 * certain items into custom foods, and config keys under food.* and settings.* control them.
 */
public class Main extends JavaPlugin implements Listener
{
	@Override
	public void onEnable() {
		// The plugin only runs when its plugin.yml name is tFood, ignoring case. Otherwise it
		// disables itself before registering listeners or writing the config.
		if(!this.getDescription().getName().equalsIgnoreCase("tFood")) {
			Bukkit.getServer().getPluginManager().disablePlugin(this);
			Bukkit.getServer().getLogger().info("tFood is disabled! Fix this by changing the name back to \"tFood\".");
		} else {
		Bukkit.getServer().getLogger().info("tFood v" + this.getDescription().getVersion() + " coded by ExampleDev");
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// Copies the default keys from the bundled config into the loaded one and writes them out,
		// so keys missing from an existing file are filled in.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
		}
	}
	@Override
	public void onDisable() {
		Bukkit.getServer().getLogger().info("tFood v" + this.getDescription().getVersion() + " coded by ExampleDev");
	}
	/**
	 * Players on the eating cooldown. An entry is added when a food is used and removed by the
	 * scheduled task.
	 */
	ArrayList<Player> canEat = new ArrayList<Player>();
	/**
	 * Players in this list are spared entity damage and cannot use the golden apple food.
	 * An entry is added when the golden apple is used and removed by the scheduled task.
	 */
	ArrayList<Player> godMode = new ArrayList<Player>();
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent event) {
		if(!(event.getEntity() instanceof Player)) {
			return;
		}
		Player p = (Player)event.getEntity();
		// Any damage dealt by an entity to a player in godMode is cancelled, whatever the
		// attacking entity is.
		if(godMode.contains(p))
		{
			event.setCancelled(true);
		}
	}
	@EventHandler
	public void onFood(PlayerItemConsumeEvent event)
	{
	if(event.getItem().getType() == Material.GOLDEN_APPLE)
		{
			event.setCancelled(true);
		}
	}
	/**
	 * Handles a right-click with a food item. Each food block checks its enabled flag, the item,
	 * the click type and the cooldown. It then applies its effect, takes one item, and plays a
	 * sound if settings.eating_sound is true.
	 */
	@EventHandler
	public void onEat(PlayerInteractEvent event) {
		Player p = event.getPlayer();
		final Player player = p;
		Action action = event.getAction();
		ItemStack air = new ItemStack(Material.AIR);
		if(this.getConfig().getBoolean("food.beans.enabled") == true) {
		if(p.getItemInHand().getType() == Material.INK_SACK) {
		// All these foods share INK_SACK, and the data value picks the food: 4 beans, 11 pasta, 14
		// pepsi, 15 mountain dew.
		if(p.getItemInHand().getData().getData() == 4){
		if(action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) {
			// One cooldown list is shared by every food, so eating any item blocks all of them
			// until the scheduled task removes the player.
			if(!this.canEat.contains(p)) {
	        this.canEat.add(p); 
	        // The player stays in canEat for settings.eat_delay seconds, converted to ticks at 20
	        // per second, so a delay of 3 gives 60 ticks. A missing key reads as 0, which gives a
	        // zero-tick delay.
	        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
	           public void run() {
	        	   Main.this.canEat.remove(p);
	           	}
	        }, this.getConfig().getInt("settings.eat_delay") * 20);
	      
		// When settings.cancel_interaction is true, the click's normal use is suppressed. The food
		// effect applies either way.
		if(this.getConfig().getBoolean("settings.cancel_interaction") == true) {
			event.setCancelled(true);
		}
		if(p.getItemInHand().getAmount() > 1)
		{
			// The health checks run in this order so that a value at or above 15 is clamped to 20
			// first and then fails the "< 15" test. With the order swapped, 12 would become 17 and
			// then 20.
			if(player.getHealth() >= 15) { // If the player's health will go over 20 by eating
				player.setHealth(20); // It will set the players health to 20
			}
			if(player.getHealth() < 15) { // If the player's health will not go over 20 by eating
				player.setHealth(player.getHealth() + 5); // It will add 5 to the player's health
			}
			if(p.getFoodLevel() >= 15) { // If the player's food level will go over 20 by eating
				p.setFoodLevel(20); // It will set the player's food to 20
			}
			if(p.getFoodLevel() < 15) { // If the player's food level will not go over 20 by eating
				p.setFoodLevel(p.getFoodLevel() + 5); // It will add 5 to the player's food
			}
			// A stack larger than one is decremented in place. updateInventory pushes the
			// server-side change to the client.
			p.getItemInHand().setAmount(p.getItemInHand().getAmount() - 1);
			p.updateInventory();
		} else if(p.getItemInHand().getAmount() == 1)
		{
			if(player.getHealth() >= 15) { // If the player's health will go over 20 by eating
				player.setHealth(20); // It will set the players health to 20
			}
			if(player.getHealth() < 15) { // If the player's health will not go over 20 by eating
				player.setHealth(player.getHealth() + 5); // It will add 5 to the player's health
			}
			if(p.getFoodLevel() >= 15) { // If the player's food level will go over 20 by eating
				p.setFoodLevel(20); // It will set the player's food to 20
			}
			if(p.getFoodLevel() < 15) { // If the player's food level will not go over 20 by eating
				p.setFoodLevel(p.getFoodLevel() + 5); // It will add 5 to the player's food
			}
			// The last item is replaced with air so the slot empties.
			p.setItemInHand(air);
			p.updateInventory();
		}
		if(this.getConfig().getBoolean("settings.eating_sound") == true) {
		p.getWorld().playSound(p.getLocation(), Sound.BURP, 1F, 1F);
		}
		} }}} }
		//////////PASTA////////////
		if(this.getConfig().getBoolean("food.pasta.enabled") == true) {
		// Every food block runs in turn on the same click. Once an earlier block has added the
		// player to canEat, or replaced the last item with air, the later checks fail, so one
		// click feeds at most once.
		if(p.getItemInHand().getType() == Material.INK_SACK) {
		if(p.getItemInHand().getData().getData() == 11){
		if(action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) {
			if(!this.canEat.contains(p)) {
	        this.canEat.add(p); 
	        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
	           public void run() {
	        	   Main.this.canEat.remove(p);
	           	}
	        }, this.getConfig().getInt("settings.eat_delay") * 20); 
		if(this.getConfig().getBoolean("settings.cancel_interaction") == true) {
			event.setCancelled(true);
			}
		if(p.getItemInHand().getAmount() > 1)
		{
			if(player.getHealth() >= 13) { // If the player's health will go over 20 by eating
				player.setHealth(20); // It will set the players health to 20
			}
			if(player.getHealth() < 13) { // If the player's health will not go over 20 by eating
				player.setHealth(player.getHealth() + 7); // It will add 7 to the player's health
			}
			if(p.getFoodLevel() >= 13) { // If the player's food level will go over 20 by eating
				p.setFoodLevel(20); // It will set the player's food to 20
			}
			if(p.getFoodLevel() < 13) { // If the player's food level will not go over 20 by eating
				p.setFoodLevel(p.getFoodLevel() + 7); // It will add 7 to the player's food
			}
			p.getItemInHand().setAmount(p.getItemInHand().getAmount() - 1);
			p.updateInventory();
		} else if(p.getItemInHand().getAmount() == 1)
		{
			if(player.getHealth() >= 13) { // If the player's health will go over 20 by eating
				player.setHealth(20); // It will set the players health to 20
			}
			if(player.getHealth() < 13) { // If the player's health will not go over 20 by eating
				player.setHealth(player.getHealth() + 7); // It will add 7 to the player's health
			}
			if(p.getFoodLevel() >= 13) { // If the player's food level will go over 20 by eating
				p.setFoodLevel(20); // It will set the player's food to 20
			}
			if(p.getFoodLevel() < 13) { // If the player's food level will not go over 20 by eating
				p.setFoodLevel(p.getFoodLevel() + 7); // It will add 7 to the player's food
			}
			p.setItemInHand(air);
			p.updateInventory();
		}
		if(this.getConfig().getBoolean("settings.eating_sound") == true) {
		p.getWorld().playSound(p.getLocation(), Sound.BURP, 1F, 1F);
		}
		} }}} }
		if(this.getConfig().getBoolean("food.mountain_dew.enabled") == true) {
		if(p.getItemInHand().getType() == Material.INK_SACK) {
			if(p.getItemInHand().getData().getData() == 15){
			if(action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) {
			if(!this.canEat.contains(p)) {
		        this.canEat.add(p); 
		        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
		           public void run() {
		        	   Main.this.canEat.remove(p);
		           	}
		        }, this.getConfig().getInt("settings.eat_delay") * 20); 
				if(this.getConfig().getBoolean("settings.cancel_interaction") == true) {
					event.setCancelled(true);
					}
			// Mountain dew always sets both health and food to 20, so it needs no thresholds.
			if(p.getItemInHand().getAmount() > 1)
			{
				p.setHealth(20); // It will set the players health to 20
				p.setFoodLevel(20); // It will set the player's food to 20
				p.getItemInHand().setAmount(p.getItemInHand().getAmount() - 1);
				p.updateInventory();
			} else if(p.getItemInHand().getAmount() == 1)
			{
				p.setHealth(20); // It will set the players health to 20
				p.setFoodLevel(20); // It will set the player's food to 20
				p.setItemInHand(air);
				p.updateInventory();
			}
			if(this.getConfig().getBoolean("settings.eating_sound") == true) {
			p.getWorld().playSound(p.getLocation(), Sound.BURP, 1F, 1F);
			}
			} }}} }
		if(this.getConfig().getBoolean("food.fish.enabled") == true) {
		if(p.getItemInHand().getType() == Material.COOKED_FISH) {
		if(action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) {
		if(!this.canEat.contains(p)) {
	        this.canEat.add(p); 
	        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
	           public void run() {
	        	   Main.this.canEat.remove(p);
	           	}
	        }, this.getConfig().getInt("settings.eat_delay") * 20);
	      
		if(this.getConfig().getBoolean("settings.cancel_interaction") == true) {
			event.setCancelled(true);
		}
		if(p.getItemInHand().getAmount() > 1)
		{
			if(player.getHealth() >= 12) { // If the player's health will go over 20 by eating
				player.setHealth(20); // It will set the players health to 20
			}
			if(player.getHealth() < 12) { // If the player's health will not go over 20 by eating
				player.setHealth(player.getHealth() + 8); // It will add 8 to the player's health
			}
			if(p.getFoodLevel() >= 12) { // If the player's food level will go over 20 by eating
				p.setFoodLevel(20); // It will set the player's food to 20
			}
			if(p.getFoodLevel() < 12) { // If the player's food level will not go over 20 by eating
				p.setFoodLevel(p.getFoodLevel() + 8); // It will add 8 to the player's food
			}
			p.getItemInHand().setAmount(p.getItemInHand().getAmount() - 1);
			p.updateInventory();
		} else if(p.getItemInHand().getAmount() == 1)
		{
			if(player.getHealth() >= 12) { // If the player's health will go over 20 by eating
				player.setHealth(20); // It will set the players health to 20
			}
			if(player.getHealth() < 12) { // If the player's health will not go over 20 by eating
				player.setHealth(player.getHealth() + 8); // It will add 8 to the player's health
			}
			if(p.getFoodLevel() >= 12) { // If the player's food level will go over 20 by eating
				p.setFoodLevel(20); // It will set the player's food to 20
			}
			if(p.getFoodLevel() < 12) { // If the player's food level will not go over 20 by eating
				p.setFoodLevel(p.getFoodLevel() + 8); // It will add 8 to the player's food
			}
			p.setItemInHand(air);
			p.updateInventory();
		}
		if(this.getConfig().getBoolean("settings.eating_sound") == true) {
		p.getWorld().playSound(p.getLocation(), Sound.BURP, 1F, 1F);
		}
		}  }}}
		
		if(this.getConfig().getBoolean("food.pepsi.enabled") == true) {
		if(p.getItemInHand().getType() == Material.INK_SACK) {
			if(p.getItemInHand().getData().getData() == 14){
			if(action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) {
			if(!this.canEat.contains(p)) {
		        this.canEat.add(p); 
		        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
		           public void run() {
		        	   Main.this.canEat.remove(p);
		           	}
		        }, this.getConfig().getInt("settings.eat_delay") * 20); 
				if(this.getConfig().getBoolean("settings.cancel_interaction") == true) {
					event.setCancelled(true);
					}
			if(p.getItemInHand().getAmount() > 1)
			{	
				if(player.getHealth() >= 19) { // If the player's health will reach 20 by eating
					player.setHealth(20); // It will set the players health to 20
				}
				if(player.getHealth() < 19) { // If the player's health will not go over 20 by eating
					player.setHealth(player.getHealth() + 1); // It will add 1 to the player's health
				}
				if(p.getFoodLevel() >= 19) { // If the player's food level will reach 20 by eating
					p.setFoodLevel(20); // It will set the player's food to 20
				}
				if(p.getFoodLevel() < 19) { // If the player's food level will not go over 20 by eating
					p.setFoodLevel(p.getFoodLevel() + 1); // It will add 1 to the player's food
				}
				p.getItemInHand().setAmount(p.getItemInHand().getAmount() - 1);
				p.updateInventory();
			} else if(p.getItemInHand().getAmount() == 1)
			{
				if(player.getHealth() >= 19) { // If the player's health will reach 20 by eating
					player.setHealth(20); // It will set the players health to 20
				}
				if(player.getHealth() < 19) { // If the player's health will not go over 20 by eating
					player.setHealth(player.getHealth() + 1); // It will add 1 to the player's health
				}
				if(p.getFoodLevel() >= 19) { // If the player's food level will reach 20 by eating
					p.setFoodLevel(20); // It will set the player's food to 20
				}
				if(p.getFoodLevel() < 19) { // If the player's food level will not go over 20 by eating
					p.setFoodLevel(p.getFoodLevel() + 1); // It will add 1 to the player's food
				}
				p.setItemInHand(air);
				p.updateInventory();
			}
			if(this.getConfig().getBoolean("settings.eating_sound") == true) {
			p.getWorld().playSound(p.getLocation(), Sound.BURP, 1F, 1F);
			}
			} }}}}
		if(this.getConfig().getBoolean("food.golden_apple.enabled") == true) {
		if(p.getItemInHand().getType() == Material.GOLDEN_APPLE) {
		if(action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) {
		if(!this.canEat.contains(p)) {
			// A player in godMode cannot use the golden apple here, even when off the eating
			// cooldown.
			if(!this.godMode.contains(p)) {
			this.canEat.add(p); 
	        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
	           public void run() {
	        	   Main.this.canEat.remove(p);
	           	}
	        }, this.getConfig().getInt("settings.eat_delay") * 20);
			// God mode lasts 100 ticks, as long as the Regeneration that the apple gives.
			this.godMode.add(p);
	        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
	           public void run() {
	        	   Main.this.godMode.remove(p);
	           	}
	        }, 100);
	      
			if(this.getConfig().getBoolean("settings.cancel_interaction") == true) {
			event.setCancelled(true);
			}
			// An existing absorption effect is removed before regeneration is given. Regeneration
			// lasts 100 ticks, which is five seconds, at amplifier 1, which is level II.
			if (p.hasPotionEffect(PotionEffectType.ABSORPTION)) p.removePotionEffect(PotionEffectType.ABSORPTION);
			p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 1));
			if(this.getConfig().getBoolean("food.golden_apple.message") == true) {
			p.sendMessage(ChatColor.GREEN + "GOD MODE ACTIVATED!");
			}
			if(p.getItemInHand().getAmount() == 1) {
				p.setItemInHand(air);
				p.updateInventory();
			} else if(p.getItemInHand().getAmount() > 1) {
				p.getItemInHand().setAmount(p.getItemInHand().getAmount() - 1);
				p.updateInventory();
			}
			if(this.getConfig().getBoolean("settings.eating_sound") == true) {
			p.getWorld().playSound(p.getLocation(), Sound.BURP, 1F, 1F);
			}
			}} }}}
		
		if(this.getConfig().getBoolean("food.sugar.enabled") == true) {
		if(p.getItemInHand().getType() == Material.SUGAR) {
		if(action == Action.RIGHT_CLICK_AIR || action == Action.RIGHT_CLICK_BLOCK) {
		if(!this.canEat.contains(p)) {
		this.canEat.add(p);
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
	           public void run() {
	        	   Main.this.canEat.remove(p);
	           	}
	        }, this.getConfig().getInt("settings.eat_delay") * 20);
		// Speed lasts 100 ticks, five seconds, at amplifier 1, which is level II. It is applied
		// before the stack is reduced, whether or not the click is cancelled.
		p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 1));
		if(this.getConfig().getBoolean("settings.cancel_interaction") == true) {
			event.setCancelled(true);
			}
		if(p.getItemInHand().getAmount() == 1) {
			p.setItemInHand(air);
			p.updateInventory();
		} else if(p.getItemInHand().getAmount() > 1) {
			p.getItemInHand().setAmount(p.getItemInHand().getAmount() - 1);
			p.updateInventory();
		}
		if(this.getConfig().getBoolean("settings.eating_sound") == true) {
		p.getWorld().playSound(p.getLocation(), Sound.BURP, 1F, 1F);
		}
		} }}}
	}
	/**
	 * Handles /tfood. The reload, enable and disable subcommands need tfood.admin; version and
	 * list do not. Only the label "tfood" is matched, case ignored. Three or more arguments get
	 * the general usage line.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		CommandSender p = sender;
		if(label.equalsIgnoreCase("tfood")) {
			if(args.length == 0) {
				p.sendMessage(ChatColor.GREEN + "Usage: " + ChatColor.GRAY + "/tfood <reload/version/enable/disable/list>");
			} else if(args.length == 1) {
				if(args[0].equalsIgnoreCase("reload")) {
					if(p.hasPermission("tfood.admin")) {
					p.sendMessage(ChatColor.GREEN + "[tFood] " + ChatColor.GRAY + "Reloading.");
					// reloadConfig rereads config.yml from disk. The enable and disable toggles
					// save right away, so a reload keeps their changes.
					this.reloadConfig();
					p.sendMessage(ChatColor.GREEN + "[tFood] " + ChatColor.GRAY + "Reload complete.");
					} else {
						p.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
					}
				} else if(args[0].equalsIgnoreCase("version")) {
					p.sendMessage(ChatColor.GREEN + "tFood v" + this.getDescription().getVersion());
					p.sendMessage(ChatColor.GREEN + "Coder: " + ChatColor.GRAY + "ExampleDev");
				} else if(args[0].equalsIgnoreCase("list")) {
					// getBoolean reads a missing key as false, so a food absent from the config is
					// listed as disabled.
					if(this.getConfig().getBoolean("food.beans.enabled") == true) {
					p.sendMessage(ChatColor.GRAY + "Beans:" + ChatColor.GREEN + " enabled");
					}
					if(this.getConfig().getBoolean("food.beans.enabled") == false) {
					p.sendMessage(ChatColor.GRAY + "Beans:" + ChatColor.RED + " disabled");
					}
					if(this.getConfig().getBoolean("food.pasta.enabled") == true) {
					p.sendMessage(ChatColor.GRAY + "Pasta:" + ChatColor.GREEN + " enabled");
					}
					if(this.getConfig().getBoolean("food.pasta.enabled") == false) {
					p.sendMessage(ChatColor.GRAY + "Pasta:" + ChatColor.RED + " disabled");
					}
					if(this.getConfig().getBoolean("food.fish.enabled") == true) {
					p.sendMessage(ChatColor.GRAY + "Fish:" + ChatColor.GREEN + " enabled");
					}
					if(this.getConfig().getBoolean("food.fish.enabled") == false) {
					p.sendMessage(ChatColor.GRAY + "Fish:" + ChatColor.RED + " disabled");
					}
					if(this.getConfig().getBoolean("food.mountain_dew.enabled") == true) {
						p.sendMessage(ChatColor.GRAY + "Mountain Dew:" + ChatColor.GREEN + " enabled");
						}
						if(this.getConfig().getBoolean("food.mountain_dew.enabled") == false) {
						p.sendMessage(ChatColor.GRAY + "Mountain Dew:" + ChatColor.RED + " disabled");
						}
						if(this.getConfig().getBoolean("food.pepsi.enabled") == true) {
							p.sendMessage(ChatColor.GRAY + "Pepsi:" + ChatColor.GREEN + " enabled");
							}
							if(this.getConfig().getBoolean("food.pepsi.enabled") == false) {
							p.sendMessage(ChatColor.GRAY + "Pepsi:" + ChatColor.RED + " disabled");
							}
							if(this.getConfig().getBoolean("food.golden_apple.enabled") == true) {
								p.sendMessage(ChatColor.GRAY + "Golden Apple:" + ChatColor.GREEN + " enabled");
								}
								if(this.getConfig().getBoolean("food.golden_apple.enabled") == false) {
								p.sendMessage(ChatColor.GRAY + "Golden Apple:" + ChatColor.RED + " disabled");
								}
								if(this.getConfig().getBoolean("food.sugar.enabled") == true) {
								p.sendMessage(ChatColor.GRAY + "Sugar:" + ChatColor.GREEN + " enabled");
								}
								if(this.getConfig().getBoolean("food.sugar.enabled") == false) {
								p.sendMessage(ChatColor.GRAY + "Sugar:" + ChatColor.RED + " disabled");
								}
				} else {
					p.sendMessage(ChatColor.GREEN + "Usage: " + ChatColor.GRAY + "/tfood <reload/version/enable/disable/list>");
				}
			} else if(args.length == 2) {
				if(args[0].equalsIgnoreCase("disable")) {
					if(p.hasPermission("tfood.admin")) {
						if(args[1].equalsIgnoreCase("beans")) {
							// Each toggle checks the current value first and reports an error if
							// there is nothing to change. It writes the file at once through
							// saveConfig, so the change survives a restart.
							if(this.getConfig().getBoolean("food.beans.enabled") == true) {
								this.getConfig().set("food.beans.enabled", false);
								this.saveConfig();
								p.sendMessage(ChatColor.GRAY + "Canned Beans is now " + ChatColor.GREEN + "disabled" + ChatColor.GRAY + ".");
							} else {
								p.sendMessage(ChatColor.RED + "Error: " + ChatColor.GRAY + "Beans are already disabled.");
							}
						} else if(args[1].equalsIgnoreCase("pasta")) {
							if(this.getConfig().getBoolean("food.pasta.enabled") == true) {
								this.getConfig().set("food.pasta.enabled", false);
								this.saveConfig();
								p.sendMessage(ChatColor.GRAY + "Canned Pasta is now " + ChatColor.GREEN + "disabled" + ChatColor.GRAY + ".");
							} else {
								p.sendMessage(ChatColor.RED + "Error: " + ChatColor.GRAY + "Pasta is already disabled.");
							}
						} else if(args[1].equalsIgnoreCase("fish")) {
							if(this.getConfig().getBoolean("food.fish.enabled") == true) {
								this.getConfig().set("food.fish.enabled", false);
								this.saveConfig();
								p.sendMessage(ChatColor.GRAY + "Canned Fish is now " + ChatColor.GREEN + "disabled" + ChatColor.GRAY + ".");
							} else {
								p.sendMessage(ChatColor.RED + "Error: " + ChatColor.GRAY + "Fish is already disabled.");
							}
						} else if(args[1].equalsIgnoreCase("pepsi")) {
							if(this.getConfig().getBoolean("food.pepsi.enabled") == true) {
								this.getConfig().set("food.pepsi.enabled", false);
								this.saveConfig();
								p.sendMessage(ChatColor.GRAY + "Pepsi is now " + ChatColor.GREEN + "disabled" + ChatColor.GRAY + ".");
							} else {
								p.sendMessage(ChatColor.RED + "Error: " + ChatColor.GRAY + "Pepsi is already disabled.");
							}
						} else if(args[1].equalsIgnoreCase("dew")) {
							if(this.getConfig().getBoolean("food.mountain_dew.enabled") == true) {
								this.getConfig().set("food.mountain_dew.enabled", false);
								this.saveConfig();
								p.sendMessage(ChatColor.GRAY + "Mountain Dew is now " + ChatColor.GREEN + "disabled" + ChatColor.GRAY + ".");
							} else {
								p.sendMessage(ChatColor.RED + "Error: " + ChatColor.GRAY + "Mountain Dew is already disabled.");
							}
						} else if(args[1].equalsIgnoreCase("gapple")) {
							if(this.getConfig().getBoolean("food.golden_apple.enabled") == true) {
								this.getConfig().set("food.golden_apple.enabled", false);
								this.saveConfig();
								p.sendMessage(ChatColor.GRAY + "Golden Apples are now " + ChatColor.GREEN + "disabled" + ChatColor.GRAY + ".");
							} else {
								p.sendMessage(ChatColor.RED + "Error: " + ChatColor.GRAY + "Golden Apples are already disabled.");
							}
						} else if(args[1].equalsIgnoreCase("sugar")) {
							if(this.getConfig().getBoolean("food.sugar.enabled") == true) {
								this.getConfig().set("food.sugar.enabled", false);
								this.saveConfig();
								p.sendMessage(ChatColor.GRAY + "Sugar is now " + ChatColor.GREEN + "disabled" + ChatColor.GRAY + ".");
							} else {
								p.sendMessage(ChatColor.RED + "Error: " + ChatColor.GRAY + "Sugar is already disabled.");
							}
						} else {
							p.sendMessage(ChatColor.GREEN + "Usage: " + ChatColor.GRAY + "/tfood disable <beans/pasta/fish/pepsi/dew/gapple/sugar>");
						}
					} else {
						p.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
					}
				} else if(args[0].equalsIgnoreCase("enable")) {
					if(p.hasPermission("tfood.admin")) {
					if(args[1].equalsIgnoreCase("beans")) {
						if(this.getConfig().getBoolean("food.beans.enabled") == false) {
							this.getConfig().set("food.beans.enabled", true);
							this.saveConfig();
							p.sendMessage(ChatColor.GRAY + "Canned Beans are now " + ChatColor.GREEN + "enabled" + ChatColor.GRAY + ".");
						} else {
							p.sendMessage(ChatColor.RED + "Error: " + ChatColor.GRAY + "Beans are already enabled.");
						}
					} else if(args[1].equalsIgnoreCase("pasta")) {
						if(this.getConfig().getBoolean("food.pasta.enabled") == false) {
							this.getConfig().set("food.pasta.enabled", true);
							this.saveConfig();
							p.sendMessage(ChatColor.GRAY + "Canned Pasta is now " + ChatColor.GREEN + "enabled" + ChatColor.GRAY + ".");
						} else {
							p.sendMessage(ChatColor.RED + "Error: " + ChatColor.GRAY + "Pasta is already enabled.");
						}
					} else if(args[1].equalsIgnoreCase("fish")) {
						if(this.getConfig().getBoolean("food.fish.enabled") == false) {
							this.getConfig().set("food.fish.enabled", true);
							this.saveConfig();
							p.sendMessage(ChatColor.GRAY + "Canned Fish is now " + ChatColor.GREEN + "enabled" + ChatColor.GRAY + ".");
						} else {
							p.sendMessage(ChatColor.RED + "Error: " + ChatColor.GRAY + "Fish is already enabled.");
						}
					} else if(args[1].equalsIgnoreCase("pepsi")) {
						if(this.getConfig().getBoolean("food.pepsi.enabled") == false) {
							this.getConfig().set("food.pepsi.enabled", true);
							this.saveConfig();
							p.sendMessage(ChatColor.GRAY + "Pepsi is now " + ChatColor.GREEN + "enabled" + ChatColor.GRAY + ".");
						} else {
							p.sendMessage(ChatColor.RED + "Error: " + ChatColor.GRAY + "Pepsi is already enabled.");
						}
					} else if(args[1].equalsIgnoreCase("dew")) {
						if(this.getConfig().getBoolean("food.mountain_dew.enabled") == false) {
							this.getConfig().set("food.mountain_dew.enabled", true);
							this.saveConfig();
							p.sendMessage(ChatColor.GRAY + "Mountain Dew is now " + ChatColor.GREEN + "enabled" + ChatColor.GRAY + ".");
						} else {
							p.sendMessage(ChatColor.RED + "Error: " + ChatColor.GRAY + "Mountain Dew is already enabled.");
						}
					} else if(args[1].equalsIgnoreCase("gapple")) {
						if(this.getConfig().getBoolean("food.golden_apple.enabled") == false) {
							this.getConfig().set("food.golden_apple.enabled", true);
							this.saveConfig();
							p.sendMessage(ChatColor.GRAY + "Golden Apples are now " + ChatColor.GREEN + "enabled" + ChatColor.GRAY + ".");
						} else {
							p.sendMessage(ChatColor.RED + "Error: " + ChatColor.GRAY + "Golden Apples are already enabled.");
						}
					} else if(args[1].equalsIgnoreCase("sugar")) {
						if(this.getConfig().getBoolean("food.sugar.enabled") == false) {
							this.getConfig().set("food.sugar.enabled", true);
							this.saveConfig();
							p.sendMessage(ChatColor.GRAY + "Sugar is now " + ChatColor.GREEN + "enabled" + ChatColor.GRAY + ".");
						} else {
							p.sendMessage(ChatColor.RED + "Error: " + ChatColor.GRAY + "Sugar is already enabled.");
						}
					} else {
						p.sendMessage(ChatColor.GREEN + "Usage: " + ChatColor.GRAY + "/tfood enable <beans/pasta/fish/pepsi/dew/gapple/sugar>");
					}
					} else {
						p.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
					}
				}
			} else {
				p.sendMessage(ChatColor.GREEN + "Usage: " + ChatColor.GRAY + "/tfood <reload/version/enable/disable/list>");
			}
		}
		return true;
	}
}
