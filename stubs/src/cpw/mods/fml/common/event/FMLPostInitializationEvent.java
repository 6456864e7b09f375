// Stand-in for FML 1.7.10's FMLPostInitializationEvent.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent extends FMLStateEvent {}
