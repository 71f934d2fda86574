/*
 * Result is read after parsing; a refused 0x91 reply leaves -1.
 */
package uhf;

/// <summary>
/// 操作响应：读写器拒绝时 Result 为 -1
/// </summary>
public class OperRespond
{
	public int Result;
}
