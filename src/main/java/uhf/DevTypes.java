/*
 * Chooses which frame layout RecvData expects on a connection.
 */
package uhf;

/// <summary>
/// 设备类型：Module 模块帧 BB cmd len data crc 0D 0A；Machine 机具帧，另有 7E 7E + 4 字节设备号 + 1 字节
/// </summary>
public enum DevTypes
{
	Module,
	Machine
}
