// Stand-in for Minecraft 1.7.10's ResourceLocation: "domain:path", the domain minecraft by default.
package net.minecraft.util;

public class ResourceLocation
{
	private final String field_110626_a;
	private final String field_110625_b;

	public ResourceLocation(String domain, String path)
	{
		field_110626_a = domain;
		field_110625_b = path;
	}

	public ResourceLocation(String location)
	{
		// A leading colon leaves an empty domain here; the game falls back to minecraft.
		this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft", location.substring(location.indexOf(':') + 1));
	}

	public String func_110623_a()
	{
		return field_110625_b;
	}

	public String func_110624_b()
	{
		return field_110626_a;
	}

	@Override
	public String toString()
	{
		return field_110626_a + ":" + field_110625_b;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof ResourceLocation && toString().equals(other.toString());
	}

	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}
}
