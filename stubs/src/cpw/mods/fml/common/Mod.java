// Stand-in for FML 1.7.10's Mod annotations, read by the stand-in Launch.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
	String modid();

	@Retention(RetentionPolicy.RUNTIME)
	@interface EventHandler {}

	@Retention(RetentionPolicy.RUNTIME)
	@interface Instance
	{
		String value() default "";
	}
}
