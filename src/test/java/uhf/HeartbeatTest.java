/*
 * Checks that once heart_state is set and a reply is parsed, a heartbeat frame reaches the device
 * socket within 8 seconds. A loopback ServerSocket pairs client, which is given to the state, with
 * device, which reads what arrives.
 */
package uhf;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class HeartbeatTest
{
	@Test
	public void heartbeatReachesReader() throws Exception
	{
		RecvData recv = new RecvData(data -> { }, new Reader());
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
				Socket client = new Socket(server.getInetAddress(), server.getLocalPort());
				Socket device = server.accept())
		{
			device.setSoTimeout(8000);
			AsyncSocketState state = RecvDataTest.State("NET", DevTypes.Module);
			state.socket = client;
			RecvData.heart_state = true;
			byte[] reply = RecvDataTest.Frame(0x80, "01", "");
			state.recvLength = reply.length;
			recv.CommandParsing(reply, state);

			byte[] heart = new byte[10];
			new DataInputStream(device.getInputStream()).readFully(heart);
			// Module layout: cmd D0, length 04, data 80 00 02 00, then checksum D0+04+80+02 =
			// 0x156, of which the low byte is 56.
			assertEquals("BBD00480000200560D0A", RecvData.ToHexString(heart));
		}
		finally
		{
			// heart_state is static and the heartbeat timer keeps running, so both are undone for
			// the other tests.
			RecvData.heart_state = false;
			recv.timer.cancel();
		}
	}
}
