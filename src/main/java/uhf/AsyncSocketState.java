/*
 * Per-connection state shared by the caller and RecvData. The caller sets types, dev_mode,
 * recvLength and socket before parsing, and the tests show dev filled from machine frames and
 * partial frames completed across calls on one object.
 */
package uhf;

import java.net.Socket;

/// <summary>
/// 一个读写器连接的状态对象
/// </summary>
public class AsyncSocketState
{
	/// <summary>
	/// 连接类型："NET" 程序连接读写器，"NET_ClientToServer" 读写器连接程序，"COM" 串口
	/// </summary>
	public String types = "";

	/// <summary>
	/// 设备类型（模块或机具）
	/// </summary>
	public DevTypes dev_mode;

	/// <summary>
	/// 未处理完的数据，留到下次接收
	/// </summary>
	public byte[] unProcessedBuffer;

	/// <summary>
	/// 本次接收的字节数
	/// </summary>
	public int recvLength;

	/// <summary>
	/// 设备号
	/// </summary>
	public String dev = "";

	public String LastRecvCmdData = "";
	public String LastRecvCmdDataTime = "";
	public String ip_addr = "";
	public String com = "";
	public int port;

	/// <summary>
	/// 网络连接
	/// </summary>
	public Socket socket;
}
