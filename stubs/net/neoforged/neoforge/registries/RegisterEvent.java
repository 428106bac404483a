// Stand-in for NeoForge: posted once on the mod bus, it makes every deferred entry.
package net.neoforged.neoforge.registries;

public class RegisterEvent extends net.neoforged.bus.api.Event {}
