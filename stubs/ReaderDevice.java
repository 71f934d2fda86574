// Stand-in for a network UHF RFID reader: a device that can't be had here. It is not a reader.
// It listens on the loopback address, takes one connection, writes each frame of FRAMES_FILE
// (one frame a line in hex; blank lines and lines starting with # skipped), then prints in hex
// each frame it receives (the heartbeats) until the client closes or SECONDS pass.
// It makes up no replies: it sends only what the file holds.
// Run: java stubs/ReaderDevice.java PORT FRAMES_FILE [SECONDS]
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ReaderDevice
{
	public static void main(String[] args) throws Exception
	{
		long seconds = args.length > 2 ? Long.parseLong(args[2]) : 10;
		try (ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 1, InetAddress.getLoopbackAddress()))
		{
			System.out.println("reader stand-in listening on " + server.getLocalSocketAddress());
			try (Socket client = server.accept())
			{
				OutputStream out = client.getOutputStream();
				for (String line : Files.readAllLines(Paths.get(args[1])))
				{
					line = line.replace(" ", "");
					if (line.isEmpty() || line.startsWith("#"))
					{
						continue;
					}
					byte[] frame = new byte[line.length() / 2];
					for (int i = 0; i < frame.length; i++)
					{
						frame[i] = (byte) Integer.parseInt(line.substring(2 * i, 2 * i + 2), 16);
					}
					out.write(frame);
					out.flush();
					Thread.sleep(200);
				}

				// 接收到的帧：BB cmd len data crc 0D 0A
				InputStream in = client.getInputStream();
				ByteArrayOutputStream frame = new ByteArrayOutputStream();
				long end = System.currentTimeMillis() + seconds * 1000;
				while (System.currentTimeMillis() < end)
				{
					client.setSoTimeout((int) Math.max(1, end - System.currentTimeMillis()));
					int b;
					try
					{
						b = in.read();
					}
					catch (SocketTimeoutException ex)
					{
						break;
					}
					if (b < 0)
					{
						break;
					}
					if (frame.size() == 0 && b != 0xBB)
					{
						continue;
					}
					frame.write(b);
					byte[] bytes = frame.toByteArray();
					if (bytes.length >= 3 && bytes.length == (bytes[2] & 0xff) + 6)
					{
						StringBuilder hex = new StringBuilder("reader received:");
						for (byte x : bytes)
						{
							hex.append(String.format(" %02X", x));
						}
						System.out.println(hex);
						frame.reset();
					}
				}
			}
		}
	}
}
