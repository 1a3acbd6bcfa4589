/*
 * An event-sourced counter whose commands are persisted unchanged as events; replay adds one per
 * event to a state starting at 0, so the state equals the number of stored events.
 */
package sample.cluster.simple;

import akka.persistence.typed.PersistenceId;
import akka.persistence.typed.javadsl.*;
import sample.cluster.CborSerializable;

public class CounterPersist extends EventSourcedBehavior<CounterPersist.Command, CounterPersist.Command, Integer>
{
    public interface Command extends CborSerializable
    {
    }

    public static class Increment implements Command
    {
    }

    public static CounterPersist create(PersistenceId persistenceId)
    {
        return new CounterPersist(persistenceId);
    }

    private CounterPersist(PersistenceId persistenceId)
    {
        super(persistenceId);
    }

    @Override
    public Integer emptyState()
    {
        return 0;
    }

    @Override
    public CommandHandler<Command, Command, Integer> commandHandler()
    {
        // thenRun sees the state after the event handler has applied the new event, so the first
        // Increment prints Count: 1.
        return (state, command) -> Effect().persist(command).thenRun(count -> System.out.println("Count: " + count));
    }

    @Override
    public EventHandler<Integer, Command> eventHandler()
    {
        return (state, event) -> state + 1;
    }
}
