/*
 * Runs a TCP preference server on its own thread and starts one consumer thread for each accepted
 * connection. Each consumer wraps the socket streams with VisionCryptoUtils, keyed by the shared
 * password, and requires a "Hello from <name>" greeting first. It then hands every later line to
 * the ICommandManager, or echoes the line when there is none, and writes the reply followed by a
 * terminator line. shutdown interrupts the listener and the live consumers, waits two seconds,
 * then closes the server socket so the blocked accept ends. main wires in a sample manager that
 * returns JSON preferences chosen by client name.
 */
package it.unitn.disi.ststool.vision.integration.preferences;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

/**
 * Java implementation of Vision Desktop Tool preference server
 */
public class VisionPreferencesServer extends Thread {

	/**
	 * The client splits replies on this exact line, so both sides must use the same string.
	 */
	private static final String DEFFAULT_RESPONSE_TERMINATOR = "COMMAND-END";
	/**
	 * Discards every message.
	 */
	private static void log(String msg) {
	}

	/**
	 * Serves one connection on its own thread and owns that socket until closeSocket.
	 */
	private class PreferenceServerSocketConsumer extends Thread {
		private Socket socket;
		private int clientNumber;

		public PreferenceServerSocketConsumer(Socket socket, int clientNumber) {
			this.socket = socket;
			this.clientNumber = clientNumber;
			log("New connection with Desktop tool client# " + clientNumber
					+ " at " + socket);
		}

		public void run() {
			try {
				log("Srever connection accepted for client " + clientNumber);
				// Both streams are built with serverPassword, so the client must wrap its streams
				// with the same password.
				InputStream encriptedInStream = VisionCryptoUtils
						.createEncriptedInputStreamStream(socket.getInputStream(), serverPassword);
				OutputStream encriptedOutStream = VisionCryptoUtils
						.createEncryptedOutputStream(socket.getOutputStream(), serverPassword);
				// Decorate the streams so we can send characters and not just bytes.
				// Ensure output is flushed after every newline.
				BufferedReader socketInput = new BufferedReader(new InputStreamReader(
						encriptedInStream));
				// Autoflush makes each println reach the client at once.
				PrintWriter socketOutput = new PrintWriter(encriptedOutStream,
						true);
				String line;
				boolean loop = true;
				String client = null;
				while (loop && (line = socketInput.readLine()) != null) {
					// A null client means the greeting has not been seen yet, and any other first
					// line drops the connection.
					if (client == null){
						if (!line.startsWith("Hello from ")) {
							log("Missing or invalid weclome message! for client " + clientNumber);
							break;
						}
						// 11 is the length of "Hello from ", so "Hello from sts" yields "sts".
						client = line.substring(11);
						log("Client " + client + " connected");
						// The client accepts only this exact reply, for example "hello sts".
						socketOutput.println("hello " + client);
						continue;
					}
					// "bye!" is sent without a terminator line, and the session then ends.
					if ("exit".equals(line) || "quit".equals(line)) {
						socketOutput.println("bye!");
						loop =false;
						continue;
					}
					String response = serveCommand(client, line);
					// A reply such as {"a":1} goes out as {"a":1}, a newline, then the terminator.
					// A null reply sends only the terminator, which the client's sendCommand turns
					// into null.
					if (response != null){
						response = response+"\n"+responseTerminator;
					} else {
						response = responseTerminator;						
					}
					socketOutput.println(response);
				}
			} catch (SocketException ex) {
				// closed socket
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Runs on every exit path, including a failed greeting and a closed stream.
				closeSocket();
				log("Srever connection terminated for client " + clientNumber);
			}
		}

		/**
		 * Closing the socket is needed because a blocked readLine does not react to the interrupt
		 * flag. It fails with a SocketException instead, which run treats as a normal close.
		 */
		@Override
		public void interrupt() {
			super.interrupt();
			closeSocket();
		}

		private void closeSocket() {
			if (!socket.isClosed()) {
				try {
					socket.close();
				} catch (IOException e) {
				}
			}
		}

		/**
		 * Falls back to echoing with an "echo:" prefix when no manager was given.
		 */
		protected String serveCommand(String client, String command) {
			if (commandManager != null){
				return commandManager.manageCommand(client, command);
			}
			log("Server recivied: " + command);
			return "echo:" + command;
		}

	}

	private final String serverPassword;
	private final int port;
	private ServerSocket serverSocket;
	/**
	 * run appends each accepted consumer, and shutdown walks the list to stop those not yet
	 * terminated.
	 */
	private List<PreferenceServerSocketConsumer> socketConsumers = new ArrayList<>();
	private final ICommandManager commandManager;
	private final String responseTerminator;

	public interface ICommandManager {
		String manageCommand(String client, String command);
	}
	
	public VisionPreferencesServer(int port, String serverPassword,
			ICommandManager commandManager) throws IOException {
		this(port, serverPassword, commandManager, DEFFAULT_RESPONSE_TERMINATOR);
	}

	private VisionPreferencesServer(int port, String serverPassword,
			ICommandManager commandManager, String responseTerminator) throws IOException {
		super("Preference Server");
		this.port = port;
		this.serverPassword = serverPassword;
		this.responseTerminator = responseTerminator;
		this.commandManager = commandManager;
	}

	/**
	 * Routes any Thread.interrupt call on the server into the full shutdown.
	 */
	public final void interrupt() {
		shutdown();
	}
	
	public void shutdown() {
		log("Server shutdown request");
		// Uses super.interrupt because calling the overridden interrupt would call shutdown again.
		super.interrupt();
		for (PreferenceServerSocketConsumer c : socketConsumers) {
			if (c.getState() != Thread.State.TERMINATED) {
				c.interrupt();
			}
		}
		try {
			// Gives consumers time to finish before the server socket is closed.
			Thread.sleep(2000);
		} catch (InterruptedException e1) {
			e1.printStackTrace();
		}
		if (serverSocket != null && !serverSocket.isClosed()) {
			try {
				// Closing the socket makes the blocked accept in run throw a SocketException,
				// which ends the listener loop.
				serverSocket.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

	public void run() {
		try {
			int clientNumber = 1;
			log("Preference server started");
			// The socket is created only here, so shutdown before run has reached this line finds
			// it null.
			serverSocket = new ServerSocket(port);
			// accept blocks, so this flag check alone cannot stop the loop, and closing
			// serverSocket is what unblocks it.
			while (!isInterrupted()) {
				PreferenceServerSocketConsumer consumer = new PreferenceServerSocketConsumer(
						serverSocket.accept(), clientNumber++);
				socketConsumers.add(consumer);
				consumer.start();
				// If an interrupt arrived while accept was waiting, the consumer just started is
				// stopped right away.
				if (interrupted()) {
					consumer.interrupt();
				}
			}
		} catch (SocketException ex) {
			// closed socket
		}catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (serverSocket != null) {
					serverSocket.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			log("Preference server terminated");
		}
	}
	
	/**
	 * Answers only "getpreferences", with a JSON object whose keys depend on the client name,
	 * ignoring case. Unknown names get "{}", and other commands return null, so the client
	 * receives only the terminator.
	 */
	private static class VisionPreferenceCommandManager implements ICommandManager {

		@Override
		public String manageCommand(String client, String command) {
			log("command \""+command+"\" recivied from " + client);
			if ("getpreferences".equals(command)){
				// Insertion order carries into the JSON, for example
				// {"pref1":"testval","pref2":3}.
				Map<String, Object> preferences = new LinkedHashMap<>();
				if ("carisma".equalsIgnoreCase(client)){
					preferences.put("pref1", "testval");
					preferences.put("pref2", 3);
				} else if ("sts".equalsIgnoreCase(client)){
					preferences.put("dbUsername", "user");
					preferences.put("dbPassword", "psw");
				} else if ("jtrust".equalsIgnoreCase(client)){
					preferences.put("jstustPref", "example");
				}
				ObjectMapper mapper = new ObjectMapper();
				try {
					return mapper.writeValueAsString(preferences);
				} catch (JsonProcessingException e) {
					// A serialization failure falls through to the null return.
					e.printStackTrace();
				}
			}
			return null;
		}

	}

	/**
	 * Demo entry point: it starts the server thread, pauses one second, then reads stdin until
	 * "quit".
	 */
	public static void main(String[] args) throws Exception {
		int PORT = 6780;
		String PASSWORD = "password";
		
		VisionPreferencesServer preferencesServer = new VisionPreferencesServer(PORT, PASSWORD, new VisionPreferenceCommandManager());
		preferencesServer.start();
		Thread.sleep(1000);
		log("Type quit to stop the preference server");
		try (Scanner input = new Scanner(System.in)) {
			String line = null;
			while (input.hasNext()) {
				line = input.nextLine();
				if ("quit".equalsIgnoreCase(line)) {
					preferencesServer.shutdown();
					return;
				}
			}
		}
	}
	

}
