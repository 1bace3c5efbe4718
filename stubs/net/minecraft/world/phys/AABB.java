// Stand-in for Minecraft's AABB: a box whose two ends are ordered on each axis.
package net.minecraft.world.phys;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public AABB {
		double x = minX, y = minY, z = minZ;
		minX = Math.min(x, maxX);
		minY = Math.min(y, maxY);
		minZ = Math.min(z, maxZ);
		maxX = Math.max(x, maxX);
		maxY = Math.max(y, maxY);
		maxZ = Math.max(z, maxZ);
	}

	public AABB(Vec3 start, Vec3 end) {
		this(start.x(), start.y(), start.z(), end.x(), end.y(), end.z());
	}

	/** Grown by d on every side. */
	public AABB m_82400_(double d) {
		return new AABB(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d);
	}

	public boolean intersects(AABB other) {
		return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
	}
}
