/*
 * Starts an actor system whose root setup spawns one persistent counter actor, sends it Increment
 * messages, and then settles on a behavior that handles nothing.
 */
package sample.cluster.simple;

import akka.actor.typed.ActorRef;
import akka.actor.typed.ActorSystem;
import akka.actor.typed.Behavior;
import akka.actor.typed.javadsl.Behaviors;
import akka.persistence.typed.PersistenceId;

public class App
{
    public static void main (String[] args)
    {
        ActorSystem.create(rootBehavior(), "PersistenceDemo");
    }

    private static Behavior<Void> rootBehavior()
    {
        return Behaviors.setup(setupContext ->
        {
            // Every run uses the same fixed persistence id "567" for the counter actor.
            ActorRef<CounterPersist.Command> ref = setupContext.spawn(CounterPersist.create(PersistenceId.ofUniqueId("567")), "Counter");

            // 1초 간격으로 Increment 메시지를 100번 전송
            for (int i = 0; i < 100; i++)
            {
                try
                {
                    // The sleep blocks the root actor's setup thread, so setup takes about 100
                    // seconds to return.
                    Thread.sleep(1000L);
                }
                catch (InterruptedException e)
                {
                }
                ref.tell(new CounterPersist.Increment());
            }

            // This is reached only after all 100 messages are sent.
            return Behaviors.empty();
        });
    }
}
