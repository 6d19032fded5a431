/*
 * Gives each test a new process setup and its own ChatServer from TestSupport.newProcess before it
 * runs, and stops that server afterwards.
 */
package net.pelraria.simchat;

import net.pelraria.stub.ChatServer;

import org.junit.After;
import org.junit.Before;

/** A test that runs as a new process of the app would, against its own stand-in server. */
abstract class NewProcessTest {

    ChatServer server;

    @Before
    public void startNewProcess() throws Exception {
        server = TestSupport.newProcess();
    }

    @After
    public void stopServer() {
        server.stop();
    }
}
