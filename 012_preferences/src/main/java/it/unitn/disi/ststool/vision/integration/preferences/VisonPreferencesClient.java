/*
 * Connects to the preference server over TCP, wraps both socket streams with VisionCryptoUtils
 * using the shared password, and performs the greeting handshake. connect must succeed before
 * sendCommand, which writes one command line and gathers reply lines until the terminator line.
 * getPreferences and getPreferencesMap build on sendCommand, and the latter parses the JSON reply
 * with Jackson. close releases the socket and clears the stream fields so connect can run again.
 */
package it.unitn.disi.ststool.vision.integration.preferences;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Java implementation of a Vision Desktop Tool preferences client
 */
public class VisonPreferencesClient implements Closeable {

	/**
	 * Must equal the server's terminator, or sendCommand never sees the end of a reply.
	 */
	private static final String DEFFAULT_RESPONSE_TERMINATOR = "COMMAND-END";

	private static void log(String msg) {
	}

	private final String clientName;
	private final InetAddress serverAddress;
	private final int serverPort;
	private final String serverPassword;
	private final String responseTerminator;

	/**
	 * A non-null socket means connect already ran, so later connect calls return at once.
	 */
	private Socket socket;
	private PrintWriter socketOutput;
	private BufferedReader socketInput;

	/**
	 * Maximum wait, in milliseconds, for the server's greeting reply.
	 */
	private static final int WELCOME_TIMEOUT = 500;// ms

	public VisonPreferencesClient(String clientName, InetAddress serverAddress, int serverPort, String serverPassword) {
		this(clientName, serverAddress, serverPort, serverPassword, DEFFAULT_RESPONSE_TERMINATOR);
	}

	private VisonPreferencesClient(String clientName, InetAddress serverAddress, int serverPort, String serverPassword, String responseTerminator) {
		this.clientName = clientName;
		this.serverAddress = serverAddress;
		this.serverPort = serverPort;
		this.serverPassword = serverPassword;
		this.responseTerminator = responseTerminator;
	}

	public void connect() throws Exception {
		if (socket != null) {
			return;
		}
		socket = new Socket(serverAddress, serverPort);
		OutputStream encriptedOutStream = VisionCryptoUtils.createEncryptedOutputStream(socket.getOutputStream(), serverPassword);
		InputStream encriptedInStream = VisionCryptoUtils.createEncriptedInputStreamStream(socket.getInputStream(), serverPassword);
		socketOutput = new PrintWriter(encriptedOutStream, true);
		socketInput = new BufferedReader(new InputStreamReader(encriptedInStream));
		// Send the welcome message and wait for the server greeting.
		socketOutput.println("Hello from " + clientName);
		// readLine has no timeout of its own, so it runs on a worker thread and future.get bounds
		// the wait.
		Callable<String> readSocketInputTask = new Callable<String>() {

			@Override
			public String call() throws Exception {
				return socketInput.readLine();
			}

		};
		ExecutorService executor = Executors.newSingleThreadExecutor();
		try {
			Future<String> future = executor.submit(readSocketInputTask);
			String line = future.get(WELCOME_TIMEOUT, TimeUnit.MILLISECONDS);
			// Needs the exact reply, for example "hello sts" for name "sts". A null line from a
			// closed stream also fails this check.
			if (!("hello " + clientName).equals(line)) {
				close();
				throw new Exception("Connection aborted: Invalid response from preference server");
			}
		} catch (TimeoutException timeoutEx) {
			// Closing the socket here also unblocks the worker still waiting in readLine.
			close();
			throw new Exception("Connection aborted: No server response to welcome message");
		}
		finally {
			// Interrupts the worker and discards the one-off executor on every path.
			executor.shutdownNow();
		}
		log("Client successfully connected to remote preference serevr");
	}

	/**
	 * Requires a prior successful connect, since the stream fields are null before it.
	 */
	public String sendCommand(String command) throws Exception {
		socketOutput.println(command);
		// checkError flushes and reports whether the write failed.
		if (!socketOutput.checkError()) {
			StringBuffer sb = null;
			String line = null;
			// Each gathered line gets a trailing newline, so "a" then the terminator returns
			// "a\n". A lone terminator returns null, and a stream that ends first returns whatever
			// was read.
			while ((line = socketInput.readLine()) != null) {
				if (responseTerminator.equals(line)) {
					break;
				}
				if (sb == null) {
					sb = new StringBuffer();
				}
				sb.append(line + "\n");
			}
			return sb != null ? sb.toString() : null;
		} else {
			throw new Exception("Couldn't send command");
		}
	}

	public String getPreferences() throws Exception {
		return sendCommand("getpreferences");
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Map<String, Object> getPreferencesMap() throws Exception {
		// Parses the JSON object text returned by getPreferences into a map.
		return (Map) new ObjectMapper().readValue(getPreferences(), new TypeReference<Map<String, String>>() { });
	}

	public void interactive() throws Exception {
		System.out.println("Type command to send");
		try (Scanner input = new Scanner(System.in)) {
			String command = null;
			boolean loop = true;
			// "quit" is still sent to the server and its reply printed before the loop stops.
			while (socket.isConnected() && loop && input.hasNext()) {
				command = input.nextLine();
				if ("quit".equalsIgnoreCase(command)) {
					loop = false;
				}
				System.out.println(sendCommand(command));
			}
		}
	}

	@Override
	public void close() throws IOException {
		if (socket != null) {
			try {
				if (!socket.isClosed()) {
					socket.close();
				}
			} catch (Exception e) {
			}
			// Resetting the fields lets connect open a fresh connection.
			socket = null;
		}
		if (socketOutput != null) {
			socketOutput = null;
		}
		if (socketInput != null) {
			socketInput = null;
		}
	}

	/**
	 * Demo: connects as "sts" to the local host and prints each preference.
	 */
	public static void main(String[] args) throws Exception {
		int PORT = 6780;
		String PASSWORD = "password";
		try (final VisonPreferencesClient c = new VisonPreferencesClient("sts", Inet4Address.getLocalHost(), PORT, PASSWORD)) {
			c.connect();
			for (Map.Entry<String, Object> e : c.getPreferencesMap().entrySet()) {
				System.out.println(e.getKey() + " : " + e.getValue());
			}
		}
	}



}
