/*
 * Wires the mod together when it loads. The attribute listener in SwarmAttributes goes on the mod
 * event bus. ProvokeHandler and ProvokedSwarmHandler go on the Forge event bus, where they react
 * to hurt and per-tick events and share their provoke logic through SwarmHelper.
 */
package com.callerix.passiveswarm;

import com.callerix.passiveswarm.handler.ProvokeHandler;
import com.callerix.passiveswarm.handler.ProvokedSwarmHandler;
import com.callerix.passiveswarm.handler.SwarmAttributes;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The annotation's value must match the mod id in the mod metadata, or the loader will not
 * construct this class.
 */
@Mod(PassiveSwarmMod.MOD_ID)
public class PassiveSwarmMod {

    public static final String MOD_ID = "passiveswarm";
    public static final Logger LOGGER = LogManager.getLogger();

    public PassiveSwarmMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        SwarmAttributes.register(modBus);

        MinecraftForge.EVENT_BUS.register(new ProvokeHandler());
        MinecraftForge.EVENT_BUS.register(new ProvokedSwarmHandler());

        LOGGER.info("Provoked loaded. Don't punch the cows.");
    }
}
