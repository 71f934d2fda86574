/*
 * Connects to a reader at HOST PORT and describes the link in an AsyncSocketState as a NET
 * connection of the given DevTypes. It then passes each chunk read from the socket to
 * RecvData.CommandParsing, whose callback prints each parsed line. The loop ends when the reader
 * closes the stream.
 */
import java.io.InputStream;
import java.net.Socket;
import java.util.Arrays;

import uhf.AsyncSocketState;
import uhf.DevTypes;
import uhf.Reader;
import uhf.RecvData;

/// <summary>
/// 示例：连接网络读写器，把收到的数据交给 RecvData，打印每条解析结果
/// java -cp target/classes examples/ReaderExample.java HOST PORT Module|Machine
/// </summary>
public class ReaderExample
{
	public static void main(String[] args) throws Exception
	{
		Socket socket = new Socket(args[0], Integer.parseInt(args[1]));
		AsyncSocketState clientstate = new AsyncSocketState();
		clientstate.types = "NET";
		// valueOf accepts exactly Module or Machine and throws on anything else.
		clientstate.dev_mode = DevTypes.valueOf(args[2]);
		clientstate.ip_addr = args[0];
		clientstate.port = Integer.parseInt(args[1]);
		clientstate.socket = socket;

		RecvData recv = new RecvData(data -> System.out.println(data), new Reader());
		RecvData.heart_state = true;

		InputStream in = socket.getInputStream();
		byte[] buffer = new byte[1024];
		int n;
		while ((n = in.read(buffer)) > 0)
		{
			clientstate.recvLength = n;
			recv.CommandParsing(Arrays.copyOf(buffer, n), clientstate);
		}
		socket.close();
		// 心跳定时器不会自行结束
		System.exit(0);
	}
}
