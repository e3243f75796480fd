package oracle.supercluster.impl.cluster;

/**
 * A server that a Sniper ends.
 */
public interface SniperVictim
{
   void shoot();
}
