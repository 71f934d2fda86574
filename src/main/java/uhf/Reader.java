/*
 * Writes raw bytes to the connection's socket and holds two values RecvData consults: CommandType,
 * which is static and so shared by every Reader, and the OperRespond of the last reply.
 */
package uhf;

import java.io.OutputStream;

/// <summary>
/// 读写器对象
/// </summary>
public class Reader
{
	/// <summary>
	/// 命令类型：1 时 0xF1 有源标签数据带设备号
	/// </summary>
	public static int CommandType = 0;

	/// <summary>
	/// 操作响应
	/// </summary>
	public OperRespond OperRespond = new OperRespond();

	/// <summary>
	/// 向连接发送数据
	/// </summary>
	/// <param name="clientstate">状态对象</param>
	/// <param name="data">数据</param>
	public void Send(AsyncSocketState clientstate, byte[] data)
	{
		try
		{
			OutputStream out = clientstate.socket.getOutputStream();
			out.write(data);
			out.flush();
		}
		catch (Exception ex)
		{
		}
	}
}
