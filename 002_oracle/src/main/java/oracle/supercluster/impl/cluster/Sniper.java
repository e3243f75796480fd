package oracle.supercluster.impl.cluster;

import java.util.TimerTask;

/**
 * Timer task that ends its victim when it runs, so that a stop call can return before the server exits.
 */
public class Sniper extends TimerTask
{
   private final SniperVictim m_victim;

   public Sniper( SniperVictim victim )
   {
      m_victim = victim;
   }

   public void run()
   {
      m_victim.shoot();
   }
}
