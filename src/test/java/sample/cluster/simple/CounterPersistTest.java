/*
 * Checks that the count survives a restart: two Increments are persisted in the persistence test
 * kit's in-memory journal, then the behavior restarts and must rebuild its state.
 */
package sample.cluster.simple;

import akka.actor.testkit.typed.javadsl.ActorTestKit;
import akka.persistence.testkit.javadsl.EventSourcedBehaviorTestKit;
import akka.persistence.typed.PersistenceId;
import com.typesafe.config.ConfigFactory;

public class CounterPersistTest
{
    public void testCountIsRecovered()
    {
        ActorTestKit testKit = ActorTestKit.create(EventSourcedBehaviorTestKit.config().withFallback(ConfigFactory.load()));
        EventSourcedBehaviorTestKit<CounterPersist.Command, CounterPersist.Command, Integer> counter =
            EventSourcedBehaviorTestKit.create(testKit.system(), CounterPersist.create(PersistenceId.ofUniqueId("test")));
        counter.runCommand(new CounterPersist.Increment());
        counter.runCommand(new CounterPersist.Increment());
        // Replaying both events gives 0 to 1 to 2; this Java assert only runs when assertions are
        // enabled.
        assert counter.restart().state() == 2;
        testKit.shutdownTestKit();
    }
}
