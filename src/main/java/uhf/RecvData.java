/*
 * Turns raw bytes received from a UHF RFID reader, over a network connection or a serial port,
 * into comma-separated result strings delivered through mc.method. CommandParsing routes each
 * received chunk to DataFilteringModule or DataFiltering according to clientstate.dev_mode. Those
 * methods join the chunk with clientstate.unProcessedBuffer and cut out frames that start with
 * 0xBB, end with 0x0D 0x0A and pass CheckCRC. Each frame is copied and handed to DataAnalysis,
 * which switches on the command byte to one handler per response, each building a
 * "device,command,status,fields" string. Every frame also refreshes the connection and command
 * byte that the repeating heartbeat timer reuses.
 */
package uhf;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * One instance holds a single reader and callback but parses frames for any AsyncSocketState
 * passed in. Per-connection parsing state lives on the AsyncSocketState; the only cross-connection
 * state kept here is heart_clientstate and LastCmd, which always follow the most recent frame from
 * any connection.
 */
public class RecvData
{
	/// <summary>
	/// 读写器对象
	/// </summary>
	public Reader reader;

	/// <summary>
	/// 回调函数
	/// </summary>
	public MultiLableCallBack mc;

	/// <summary>
	/// RecvData构造函数
	/// </summary>
	/// <param name="mc">回调函数</param>
	/// <param name="reader">读写器对象</param>
	public RecvData(MultiLableCallBack mc, Reader reader)
	{
		// Both references are stored as given. Every handler reports through mc and the heartbeat
		// task sends through reader, so both must be set before frames arrive.
		this.reader = reader;
		this.mc = mc;
	}

	/// <summary>
	/// 命令解析
	/// </summary>
	/// <param name="data">接收数据</param>
	/// <returns></returns>
	public int CommandParsing(byte[] data, AsyncSocketState clientstate)
	{
		// The lock is on the incoming array itself, so calls that pass different arrays do not
		// wait for each other here.
		synchronized (data)
		{
			// The types "NET" and "NET_ClientToServer" mark network connections; only these start
			// the heartbeat, while every other type goes straight to parsing.
			if (clientstate.types.equals("NET") ||clientstate.types.equals("NET_ClientToServer"))
			{
				// IsSendHeart makes sure the timer is scheduled only once per RecvData instance,
				// on the first network chunk; later chunks skip directly to frame filtering.
				if (!IsSendHeart)
				{
					IsSendHeart = true;
					Send_Heart();
				}
				// dev_mode selects the frame format: Module frames end at 0x0D 0x0A, Machine
				// frames carry 7 more bytes after it. Any other dev_mode value means the chunk is
				// silently ignored.
				if(clientstate.dev_mode== DevTypes.Module)
				{
					DataFilteringModule(data, clientstate);
				}
				else if(clientstate.dev_mode== DevTypes.Machine)
				{
					DataFiltering(data, clientstate);
				}

			}
			else
			{
				if(clientstate.dev_mode== DevTypes.Module)
				{
					DataFilteringModule(data, clientstate);
				}
				else if(clientstate.dev_mode== DevTypes.Machine)
				{
					DataFiltering(data, clientstate);
				}
			}
		}
		// The value is always -1 whatever was parsed; results reach the caller only through the mc
		// callback.
		return -1;
	}

	public String RecvData_2 = "";
	public Boolean IsCloseSerial = false;

	public void SerialMethodCallBack(String msg)
	{
		// Serial messages are forwarded with an empty device field and "FF" in the command field,
		// in the same comma layout as parsed frames.
		mc.method(",FF," + msg);
	}
	/**
	 * Set by GetHeartConfig on every frame longer than 5 bytes, so heartbeats always go to the
	 * connection that delivered the latest frame.
	 */
	AsyncSocketState heart_clientstate;

	public void ClientGetDev(byte[] data, AsyncSocketState clientstate)
	{
		// Called only while clientstate.dev is null or empty. GetDev then reads the device number
		// from the Machine tail; if the tail is missing it returns an empty string and the next
		// frame tries again.
		clientstate.dev = GetDev(data, 0, data.length, clientstate);
	}

	/// <summary>
	/// 数据过滤(模块)
	/// </summary>
	/// <param name="Data">接收数据</param>
	/// <param name="clientstate">状态对象</param>
	public  void DataFilteringModule(byte[] HexData, AsyncSocketState clientstate)
	{
			// Data becomes the bytes kept from the previous call followed by the new chunk, so a
			// frame split across two reads is completed here. Unlike DataFiltering there is no
			// catch in this method, so an exception from a handler reaches the caller of
			// CommandParsing.
			int sourceDataLength = 0;
			byte[] Data = null;
			if (clientstate.unProcessedBuffer != null)
			{
				// The leftover array is cleared inside this block, so kept bytes are never joined
				// twice.
				synchronized (clientstate.unProcessedBuffer)
				{
					clientstate.recvLength = HexData.length;
					// Example: leftover BB 8C 03 plus six new bytes form a 9-byte Data in which
					// the frame with payload length 3 is now whole.
					Data = new byte[(clientstate.unProcessedBuffer.length + clientstate.recvLength)];
					System.arraycopy(clientstate.unProcessedBuffer, 0, Data, 0,
							clientstate.unProcessedBuffer.length);
					System.arraycopy(HexData, 0, Data, clientstate.unProcessedBuffer.length,
							clientstate.recvLength);

					sourceDataLength = (clientstate.unProcessedBuffer.length + clientstate.recvLength);
					clientstate.unProcessedBuffer = null;
				}
			}
			else
			{

				Data = HexData;
				// This value is overwritten immediately below; the scan length always comes from
				// Data.length, not from recvLength.
				sourceDataLength = clientstate.recvLength;
			}
			sourceDataLength = Data.length;

			// Bytes other than 0xBB are passed over one at a time, so noise between frames is
			// dropped without a report.
			for (int index = 0; index < sourceDataLength; index++)
			{
				if ((Data[index] & 0xff) == 0xBB)
				{
					// The length byte at index+2 is needed before the frame size is known; a chunk
					// ending right after 0xBB or the command byte is kept for the next call.
					if (index + 2 >= sourceDataLength)
					{ // 不够的数据保留到未处理数组为下次接收到数据做准备
						// Everything from this 0xBB to the end is kept, and the method returns;
						// those bytes are scanned again together with the next chunk.
						clientstate.unProcessedBuffer = new byte[sourceDataLength - index];
						System.arraycopy(Data, index, clientstate.unProcessedBuffer, 0,
								sourceDataLength - index);
						return;
					}

					// A frame is 0xBB, command, length L, L payload bytes, checksum, 0x0D, 0x0A,
					// occupying L+6 bytes from index. Example: L=3 at index 0 needs at least 9
					// bytes, otherwise the tail is kept.
					if (index + 1 + 2 + (Data[index + 2] & 0xff) + 1 + 2 > sourceDataLength)
					{ // 不够的数据保留到未处理数组为下次接收到数据做准备
						clientstate.unProcessedBuffer = new byte[sourceDataLength - index];
						System.arraycopy(Data, index, clientstate.unProcessedBuffer, 0,
								sourceDataLength - index);
						return;
					}

					// The checksum sits at index+L+3 and the trailer at index+L+4 and index+L+5.
					if ((Data[index + 2 + (Data[index + 2] & 0xff) + 1 + 1] == 0x0D)
							&& (Data[index + 2 + (Data[index + 2] & 0xff) + 1 + 2] == 0x0A))
					{
						// 判断CRC
						// CRC校验字节 校验值为CRC之前命令内容的累加和的低8位。
						if (CheckCRC(Data[index + 2 + (Data[index + 2] & 0xff) + 1], Data,
								index + 1, (Data[index + 2] & 0xff) + 1 + 1))
						{

							// Reached only when the checksum matches: CheckCRC adds the L+2 bytes
							// from the command byte through the last payload byte. Datalen is L+6,
							// the whole frame including 0xBB and trailer; copying it lets
							// DataAnalysis always read it at offset 0.
							int Datalen = 3 + (Data[index + 2] & 0xff) + 1 + 2;
							byte[] NewData = new byte[Datalen];
							System.arraycopy(Data, index, NewData, 0, Datalen);
							//********开始解析************
							DataAnalysis(NewData, 0, Datalen, clientstate);
							// Advancing L+5 here plus the loop increment lands just past 0x0A.
							// Example: L=3 at index 0 resumes scanning at index 9.
							index += (2 + (Data[index + 2] & 0xff) + 1 + 2);
						}
						else
						{
							// A frame with a bad checksum is skipped by the same amount and
							// produces no callback.
							index += (2 + (Data[index + 2] & 0xff) + 1 + 2);
						}
					}
					else
					{
						// When the trailer does not match, this increment plus the loop's moves
						// two positions past the 0xBB before scanning for the next one.
						index++;

					}
				}
			}
	}
	/// <summary>
	/// 数据过滤(机具)
	/// </summary>
	/// <param name="Data">接收数据</param>
	/// <param name="clientstate">状态对象</param>
	public   void DataFiltering(byte[] HexData, AsyncSocketState clientstate)
	{
		// Any exception while joining, scanning or inside a handler that does not catch its own
		// ends processing of this chunk silently; if the leftover was already cleared, those bytes
		// are not kept.
		try
		{
			int sourceDataLength = 0;
			byte[] Data = null;
			// Same joining of kept bytes and new chunk as in DataFilteringModule.
			if (clientstate.unProcessedBuffer != null)
			{
				synchronized (clientstate.unProcessedBuffer)
				{
					clientstate.recvLength = HexData.length;
					Data = new byte[(clientstate.unProcessedBuffer.length + clientstate.recvLength)];
					System.arraycopy(clientstate.unProcessedBuffer, 0, Data, 0,
							clientstate.unProcessedBuffer.length);
					System.arraycopy(HexData, 0, Data, clientstate.unProcessedBuffer.length,
							clientstate.recvLength);

					sourceDataLength = (clientstate.unProcessedBuffer.length + clientstate.recvLength);
					clientstate.unProcessedBuffer = null;
				}
			}
			else
			{

				Data = HexData;
				sourceDataLength = clientstate.recvLength;
			}
			// As in the Module variant, the scan length is always the joined array's length.
			sourceDataLength = Data.length;
			for (int index = 0; index < sourceDataLength; index++)
			{
				if ((Data[index] & 0xff) == 0xBB)
				{
					// Without the length byte the frame size is unknown, so the tail from this
					// 0xBB is kept for the next chunk.
					if (index + 2 >= sourceDataLength)
					{ // 不够的数据保留到未处理数组为下次接收到数据做准备
						clientstate.unProcessedBuffer = new byte[sourceDataLength - index];
						System.arraycopy(Data, index, clientstate.unProcessedBuffer, 0,
								sourceDataLength - index);
						return;
					}

					// Machine frames carry 7 extra bytes after 0x0D 0x0A, so L+13 bytes are needed
					// from index. Example: L=3 at index 0 needs 16 bytes.
					if (index + 1 + 2 + (Data[index + 2] & 0xff) + 1 + 2 + 7 > sourceDataLength)
					{ // 不够的数据保留到未处理数组为下次接收到数据做准备
						clientstate.unProcessedBuffer = new byte[sourceDataLength - index];
						System.arraycopy(Data, index, clientstate.unProcessedBuffer, 0,
								sourceDataLength - index);
						return;
					}

					// Trailer and checksum positions match the Module format; the 7 extra bytes
					// are not covered by the checksum.
					if ((Data[index + 2 + (Data[index + 2] & 0xff) + 1 + 1] == 0x0D)
							&& (Data[index + 2 + (Data[index + 2] & 0xff) + 1 + 2] == 0x0A))
					{
						// 判断CRC
						// CRC校验字节 校验值为CRC之前命令内容的累加和的低8位。
						if (CheckCRC(Data[index + 2 + (Data[index + 2] & 0xff) + 1], Data,
								index + 1, (Data[index + 2] & 0xff) + 1 + 1))
						{

							// Datalen includes the 7-byte tail, where GetDev expects two 0x7E
							// bytes followed by a 4-byte device number.
							int Datalen = 3 + (Data[index + 2] & 0xff) + 1 + 2 + 7;
							byte[] NewData = new byte[Datalen];
							System.arraycopy(Data, index, NewData, 0, Datalen);
							DataAnalysis(NewData, 0, Datalen, clientstate);
							// DataAnalysis has already run for this frame, so its handler resolved
							// the device number through GetDev itself; this stores it so later
							// frames reuse clientstate.dev.
							if (clientstate.dev == null || clientstate.dev.equals(""))
							{
								ClientGetDev(NewData, clientstate);
							}
							// Advancing L+12 here plus the loop increment skips the full L+13-byte
							// frame.
							index += (2 + (Data[index + 2] & 0xff) + 1 + 2 + 7);

						}
						else
						{
							index += (2 + (Data[index + 2] & 0xff) + 1 + 2 + 7);
						}
					}
					else
					{
						// Same two-position step past an unmatched 0xBB as in the Module variant.
						index++;
					}
				}
			}

		}
		catch (Exception ex)
		{
		}
	}

	/// <summary>
	/// 数据解析
	/// </summary>
	/// <param name="Data">接收数据</param>
	/// <param name="clientstate">状态对象</param>
	/// <returns></returns>
	public   boolean DataAnalysis(byte[] hexbyte, int offset, int len,
			AsyncSocketState clientstate)
	{
		// Runs before dispatch, so even frames whose command is not handled update the heartbeat
		// target and LastCmd.
		GetHeartConfig(clientstate, hexbyte); //获取心跳配置

		//记录最后一次的接受命令
		clientstate.LastRecvCmdData = bytesToHexString(hexbyte);
		// The whole frame is also kept on clientstate as lowercase hex without separators,
		// together with a millisecond time stamp from createdate.
		clientstate.LastRecvCmdDataTime = createdate();

		// Dispatch uses the command byte at offset+1. The filters always pass a fresh copy at
		// offset 0, so handlers that index data[1] or data[3] directly read the same bytes as
		// those using offset. Commands not listed produce no callback.
		switch (hexbyte[offset + 1])
		{
		// 设置类命令的通用响应
		case (byte) 0x80:
		case (byte) 0x81:
		case (byte) 0x82:
		case (byte) 0x83:
		case (byte) 0x85:
		case (byte) 0x87:
		case (byte) 0x88:
		case (byte) 0x89:
		case (byte) 0x98:
		case (byte) 0x9D:
		case (byte) 0x9F:
		case (byte) 0xA1:
		case (byte) 0xA9:
		case (byte) 0xC3:
		case (byte) 0xC7:
		case (byte) 0xC8:
		case (byte) 0xCC:
		case (byte) 0xCE:
		case (byte) 0xCF:
		case (byte) 0xD3:
		case (byte) 0xD5:
		case (byte) 0xD7:
		case (byte) 0xD9:
		case (byte) 0xFE:
			// All these commands share one reply layout: status byte at offset+3, where 0x01
			// reports "1" and anything else "-1".
			SetParameters(hexbyte, offset, len, clientstate);
			break;
		// 获取硬件版本
		case (byte) 0x8A:
			GetHardVersion(hexbyte, offset, len, clientstate);
			break;
		// 获取固件版本
		case (byte) 0x8B:
			GetFirmVersion(hexbyte, offset, len, clientstate);
			break;
		// 获取功率
		case (byte) 0x8C:
			GetPower(hexbyte, offset, len, clientstate);
			break;
		// 获取频率点
		case (byte) 0x8D:
			GetFrequencyPoint(hexbyte, offset, len, clientstate);
			break;
		// 获取射频链路调制信号响应
		case (byte) 0x8E:
			GetRFLinkRespond(hexbyte, offset, len, clientstate);
			break;
		// 获取载波调制信号响应
		case (byte) 0x8F:
			GetCarrierRespond(hexbyte, offset, len, clientstate);
			break;
		// 获取工作天线
		case (byte) 0x90:
			GetWorkAnt(hexbyte, offset, len, clientstate);
			break;
		// 获取频率区间
		case (byte) 0x91:
			GetFrequencyArea(hexbyte, offset, len, clientstate);
			break;
		// 获取温度
		case (byte) 0x92:
			GetTemperature(hexbyte, offset, len, clientstate);
			break;
		// 获取gpio
		case (byte) 0x93:
			GetGpio(hexbyte, offset, len, clientstate);
			break;
		// IOT特殊命令 0x95
		case (byte) 0x95:
			// Command 0x95 carries a sub-command in byte 3 and a flag in byte 4; 0x00 routes to
			// the SET_ handler and 0x01 to the GET_ handler.
			switch (hexbyte[3])
			{
			case (byte) 0x00:
				if (hexbyte[4] == (byte) 0x00)
					SET_READ_WRITE_TIMEOUT_RESPOND(hexbyte, offset, len,
							clientstate);
				if (hexbyte[4] == (byte) 0x01)
					GET_READ_WRITE_TIMEOUT_RESPOND(hexbyte, offset, len,
							clientstate);
				break;
			case (byte) 0x01:
				if (hexbyte[4] == (byte) 0x00)
					SET_9200_RSSI_RESPOND(hexbyte, offset, len, clientstate);
				if (hexbyte[4] == (byte) 0x01)
					GET_9200_RSSI_RESPOND(hexbyte, offset, len, clientstate);
				break;
			}
			break;
		// 单次识别
		case (byte) 0x96:
		case (byte) 0x97:
			// Tag replies differ by device type: the Machine layout includes differential time and
			// direction bytes that the Module layout lacks.
			if (clientstate.dev_mode == DevTypes.Machine)
			{
				Get_Multi_EPC_DATA(hexbyte, offset, len, clientstate);
			}
			else if (clientstate.dev_mode == DevTypes.Module)
			{
				Get_Module_Multi_EPC_DATA(hexbyte, offset, len, clientstate);
			}
			break;
		// 标签读取0x99
		case (byte) 0x99:
			ReadTags(hexbyte, offset, len, clientstate);
			break;
		// 标签写入0x9A
		case (byte) 0x9A:
			WriteTags(hexbyte, offset, len, clientstate);
			break;
		// 锁定指令0x9B
		case (byte) 0x9B:
			LockTags(hexbyte, offset, len, clientstate);
			break;
		// 销毁标签0x9C
		case (byte) 0x9C:
			KillTags(hexbyte, offset, len, clientstate);
			break;

		// 工作间隙0x9E
		case (byte) 0x9E:
			WorkInterrupted(hexbyte, offset, len, clientstate);
			break;
		// 工作时间 0xA0
		case (byte) 0xA0:
			WorkTime(hexbyte, offset, len, clientstate);
			break;
		// 快速ID 0xA2
		case (byte) 0xA2:
			FastID(hexbyte, offset, len, clientstate);
			break;
		// 设置QT管控 0xA6
		case (byte) 0xA6:
			SetQt(hexbyte, offset, len, clientstate);
			break;
		// Tagfocus命令 0xAA
		case (byte) 0xAA:
			Tagfocus(hexbyte, offset, len, clientstate);
			break;
		// 获取当前设备通信特性 0xAB
		case (byte) 0xAB:
			GetCommunicationInfo(hexbyte, offset, len, clientstate);
			break;
		// 获取天线功率饱和度 0xAC
		case (byte) 0xAC:
			GetAntPercentage(hexbyte, offset, len, clientstate);
			break;
		// 获取读写器工作模式 0xC4
		case (byte) 0xC4:
			GetWorkMode(hexbyte, offset, len, clientstate);
			break;
		// 获取当前设备MAC地址和设备号 0xC9
		case (byte) 0xC9:
			GetMACDev(hexbyte, offset, len, clientstate);
			break;
		// 获取模块SIM卡信息 0xCB
		case (byte) 0xCB:
			GetSIM(hexbyte, offset, len, clientstate);
			break;
		// 获取模块WIFI信息 0xD1
		case (byte) 0xD1:
			GetWifi(hexbyte, offset, len, clientstate);
			break;
		// 获取标签EPC 0xD4
		case (byte) 0xD4:
			GetEPC(hexbyte, offset, len, clientstate);
			break;
		// 获取模块MQTT设置 0xD6
		case (byte) 0xD6:
			GetMQTT(hexbyte, offset, len, clientstate);
			break;
		// 获取MQTT订阅主题 0xD8
		case (byte) 0xD8:
			GetMQTTTheme(hexbyte, offset, len, clientstate);
			break;

		// 获取接入点方向 0xDB
		case (byte) 0xDB:
			GetAccessDir(hexbyte, offset, len, clientstate);
			break;
		// GPIO输入状态、批量标签、定时开关天线 0xE1
		case (byte) 0xE1:
			// 0xE1 is shared: a payload of exactly 3 bytes whose first byte is not 0x12 is a GPIO
			// input report, otherwise byte 3 selects the reply. Sub-command 0x08 is accepted
			// without any callback.
			if ((hexbyte[2] == (byte) 0x03) && (hexbyte[3] != (byte) 0x12))
			{
				Get_GPIO_IN_STATE(hexbyte, offset, len, clientstate);
			}
			else if (hexbyte[3] == (byte) 0x06)
			{
				Set_BatchTag_Respond(hexbyte, offset, len, clientstate);
			}
			else if (hexbyte[3] == (byte) 0x08)
			{
				// 恢复出厂配置
			}
			else if (hexbyte[3] == (byte) 0x12)
			{
				// 设置定时开关天线
				SET_TIMINGMODE_RESPOND(hexbyte, offset, len, clientstate);
			}
			else if (hexbyte[3] == (byte) 0x14)
			{
				// 获取定时开关天线模式
				GET_TIMINGMODE_RESPOND(hexbyte, offset, len, clientstate);
			}
			break;
		// e2命令响应确认 0xe2
		case (byte) 0xE2:
			SET_EAT(hexbyte, offset, len, clientstate);
			break;
		// 单命令返回获取标签EPC和TID 0xe3
		case (byte) 0xE3:
			EPCAndTID(hexbyte, offset, len, clientstate);
			break;
		// 读取更换局域网名称 0xe6
		case (byte) 0xE6:
			// For 0xE6, byte 3 of 0x01 is a write reply and 0x00 a read reply; other values are
			// ignored.
			if (hexbyte[3] == (byte) 0x01)
			{
				Write_NetName_Respond(hexbyte, offset, len, clientstate);
			}
			else if (hexbyte[3] == (byte) 0x00)
			{
				Read_NetName_Respond(hexbyte, offset, len, clientstate);
			}
			break;
		// 获取ID 0xF1
		case (byte) 0xF1:
			GetMultiID(hexbyte, offset, len, clientstate);
			break;
		// 高温标签识别 0xF7
		case (byte) 0xF7:
			if (clientstate.dev_mode == DevTypes.Machine)
			{
				Get_Multi_EPC_DATA_Temp(hexbyte, offset, len, clientstate);
			}
			else if (clientstate.dev_mode == DevTypes.Module)
			{
				Get_Module_Multi_EPC_DATA_Temp(hexbyte, offset, len, clientstate);
			}
			break;

		// 传感器自研芯片识别和传感器协议 0xF8
		case (byte) 0xF8:
			// Byte 3 picks the sensor family; 0x01 and 0x03 share one handler, which then chooses
			// the temperature formula from that same byte.
			switch (hexbyte[3])
			{
			case (byte) 0x01:
			case (byte) 0x03:
				READ_SENSOR_LTU_TAGS_RESPOND(hexbyte, offset, len, clientstate);
				break;

			case (byte) 0x20:
				READ_SENSOR_RFM_TAGS_RESPOND(hexbyte, offset, len, clientstate);
				break;

			case (byte) 0x30:
				READ_SENSOR_NMV2D_TAGS_RESPOND(hexbyte, offset, len, clientstate);
				break;

			default: break;
			}
			break;

		// 升级下载响应 0xFB
		case (byte) 0xFB:
			DownData(hexbyte, offset, len, clientstate);
			break;
		// 模块版本 0xFD
		case (byte) 0xFD:
			Get_ModuleVersion_9200(hexbyte, offset, len, clientstate);
			break;
		// 不支持的命令 0x0A
		case (byte) 0x0A:
			UnsupportedCommand(hexbyte, offset, len, clientstate);
			break;
		// 模块多次单次识别 0x17
		case (byte) 0x17:
			// Sub-variants are again chosen by dev_mode, so an unset mode produces no callback for
			// this command.
			if (clientstate.dev_mode == DevTypes.Machine)
			{
				START_MULTI_EPC_RESPOND(hexbyte, offset, len, clientstate);
			}
			else if (clientstate.dev_mode == DevTypes.Module)
			{
				START_MULTI_EPC_RESPOND_Moudle(hexbyte, offset, len, clientstate);
			}
			break;
		case (byte) 0x3A:
			GetNetNotice(hexbyte, offset, len, clientstate);//网络连接通知 (服务器 客户端)
			break;
		case (byte) 0x79:
			//组合模式 标签完整数据返回 //模块多标签返回数据
			MULTI_TAGS_USER_RESPOND(hexbyte, offset, len, clientstate);
			break;
		default: break;

		}	
		// The value is always true; whether a callback happened depends only on the command byte.
		return true;
	}

	/*组合模式 标签完整数据返回 //模块多标签返回数据*/
	public void MULTI_TAGS_USER_RESPOND(byte[] data,int offset,int len,AsyncSocketState clientstate)
	{
		// The time stamp is taken before parsing. The layout is PC at offset+4 and offset+5, EPC,
		// then length-prefixed TID, User and RSSI sections, then the antenna; the byte at offset+3
		// is not read, and each section start depends on every earlier length.
		String result = "";
		String dev = "";
		String time = this.createdate();
		try{
			String ClientIP = "";

			String datalen = ""+(data[offset + 2] & 0xff) + "";// 读取到的标签数量
			String PC = "" + bytes2HexString(data[offset + 4]) + bytes2HexString(data[offset + 5]) + "";
			// The EPC length in bytes comes from the top five PC bits. Example: PC 0x3000 gives 6
			// words, that is 12 EPC bytes starting at offset+6.
			byte epc_len = (byte) calculate_pc(data[offset + 4], data[offset + 5]);
			String epc = epc_format(data, offset + 6, epc_len);

			// Section lengths are read as signed bytes; a negative length makes epc_format return
			// an empty string but still shifts later positions.
			byte lenTID = data[offset + 6 + epc_len];
			String TID = epc_format(data, offset + 7 + epc_len,lenTID);

			byte lenUser = data[offset + 7 + epc_len + lenTID];
			String User = epc_format(data, offset + 8 + epc_len + lenTID,lenUser);

			// Only lengths 2 and 4 are decoded; any other value leaves RSSI empty while still
			// being used to find the antenna byte.
			byte lenRssi = data[offset + 8 + epc_len + lenTID + lenUser]; // RSSI数据长度，2或4
			String RSSI = "";
			if (lenRssi == 2)
			{
				// The two bytes are a signed 16-bit value in tenths: subtracting 1 and
				// complementing negates it, and dividing by -10 restores the sign. Example: 0xFC18
				// (-1000) gives -100.0.
				int i_rssi = (((data[offset + 9 + epc_len+ lenTID + lenUser] & 0xff) << 8)| (data[offset + 10 + epc_len + lenTID + lenUser] & 0xff)) - 0x01 ;
				RSSI = ""+(~(short) i_rssi) / -10.0 + "";
			}
			else if (lenRssi == 4)
			{
				/*计算公式：
				RFIN_I（dBm）=20*log10（RSSI I Data）- RSSI I Offset - 63
				RFIN_Q（dBm）=20*log10（RSSI Q Data）- RSSI Q Offset - 63
				RFIN（dBm）=20*log10（SQRT（10^（RFIN_I/20）^2 +（10^（RFIN_Q/20）^2）*/
				byte[] byt_rssi = new byte[] { data[offset + 9 + epc_len+ lenTID + lenUser], data[offset + 10 + epc_len + lenTID + lenUser], data[offset + 11 + epc_len + lenTID + lenUser], data[offset + 12 + epc_len + lenTID + lenUser] };
				double RFIN_I = 20*(Math.log10((byt_rssi[0]&0xff)))-(byt_rssi[2]&0xff) - 63;
				double RFIN_Q = 20*(Math.log10((byt_rssi[1]&0xff)))-(byt_rssi[3]&0xff) - 63;
				RFIN_I = Math.pow(10, RFIN_I/20);
				RFIN_Q = Math.pow(10, RFIN_Q/20);
				double RFIN = Math.sqrt((RFIN_I*RFIN_I)+(RFIN_Q*RFIN_Q));
				double rssi = 20*Math.log10(RFIN);

				// The decimal string is cut to five characters, so -19.9897 becomes "-19.98" and
				// 12.345678 becomes "12.34".
				if ( ("" + (rssi) + "").length() >= 5)
				{
					RSSI = (""+rssi+"").substring(0, 5);
				}
				else
				{
					RSSI = "" + (rssi) + "";
				}
			}

			// The antenna number follows the RSSI bytes, so its position moves with all four
			// variable lengths.
			String antID = "" + (data[offset + 9 + epc_len + lenTID+ lenUser + lenRssi]& 0xff) + "";
		

			String differentialtime = "";
			String direction = "";
			// Only Machine frames carry four differential-time bytes, shown as 8 hex digits, and a
			// direction byte after the antenna.
			if (clientstate.dev_mode == DevTypes.Machine)
			{
				differentialtime = "" + bytes2HexString(data[offset + 10 + epc_len + lenTID+ lenUser + lenRssi]) + bytes2HexString(data[offset + 11 + epc_len + lenTID+ lenUser + lenRssi]) + bytes2HexString(data[offset + 12 + epc_len + lenTID + lenUser + lenRssi])+ bytes2HexString(data[offset + 13 + epc_len + lenTID+ lenUser + lenRssi]) + "";
				direction = bytes2HexString(data[offset + 14 + epc_len + lenTID+ lenUser + lenRssi]);
			}
			dev = clientstate.dev;
			String count = "000001";              
			// ClientIP is the peer IP for network connections or the port name for "COM"; any
			// other type leaves it empty.
			if (clientstate.types.equals("NET") ||clientstate.types.equals("NET_ClientToServer"))
			{
				 ClientIP = clientstate.ip_addr;							   
			}
			else if (clientstate.types.equals("COM"))
			{
				 ClientIP=clientstate.com;							   
			}

			// Field order matches the other tag handlers; the two empty fields after TID line up
			// with the temperature and sensor-type columns that the sensor handlers fill.
			result = ""
					+ dev
					+ ","
					+ bytes2HexString(data[offset + 1])
					+ ","
					+ "1"
					+ ","
					+ datalen
					+ ","
					+ antID
					+ ","
					+ epc
					+ ","
					+ PC
					+ ","
					+ RSSI
					+ ","
					+ differentialtime
					+ ","
					+ direction
					+ ","
					+ ClientIP
					+ ","
					+ count
					+ ","
					+ time
					+ ","
					+ TID
					+ ","
					+ ","
					+ ","
					+ User;
		}
		catch(Exception ex)
		{
			// An error string carries dev only if parsing got as far as reading clientstate.dev;
			// otherwise the device field is empty.
			result = "" + dev + "," + bytes2HexString(data[offset + 1]) + "," + "-2";
		}
		mc.method(result);  
	}

	/*模块多次单次识别*/
	public void START_MULTI_EPC_RESPOND_Moudle(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		// dev is never assigned in this method, so the device field is empty in both the success
		// and error strings.
		String result = "";
		String dev = "";
		String time = this.createdate();
		try
		{
			String ClientIP = "";
			// The payload is PC (2) + EPC + TID + RSSI (4) + antenna (1), so the TID length is the
			// length byte minus EPC length minus 7. Example: L=31 with PC 0x3000 gives 12 EPC and
			// 12 TID bytes.
			String datalen = "" + (data[offset + 2] & 0xff) + ""; // 读到的标签数量
			String PC = "" + bytes2HexString(data[offset + 3])+ bytes2HexString(data[offset + 4]) + ""; // PC数据
			// 通过PC计算 EPC数据长度
			byte epc_len = (byte) calculate_pc(data[offset + 3], data[offset + 4]);
			// 获取EPC的数据
			String epc = epc_format(data, offset + 5,epc_len);
			// 获取TID的数据长度
			byte lenTID =(byte) ((data[offset + 2]) - epc_len - 5 - 2);
			// 获取TID数据字符串
			String TID = epc_format(data, offset + 5 + epc_len, lenTID);
			/*计算公式：
			RFIN_I（dBm）=20*log10（RSSI I Data）- RSSI I Offset - 63
			RFIN_Q（dBm）=20*log10（RSSI Q Data）- RSSI Q Offset - 63
			RFIN（dBm）=20*log10（SQRT（10^（RFIN_I/20）^2 +（10^（RFIN_Q/20）^2）*/
			byte[] byt_rssi = new byte[] { data[offset + 5 + epc_len + lenTID], data[offset + 6 + epc_len + lenTID], data[offset + 7 + epc_len + lenTID], data[offset + 8 + epc_len + lenTID] };
			double RFIN_I = 20*(Math.log10((byt_rssi[0]&0xff)))-(byt_rssi[2]&0xff) - 63;
			double RFIN_Q = 20*(Math.log10((byt_rssi[1]&0xff)))-(byt_rssi[3]&0xff) - 63;
			RFIN_I = Math.pow(10, RFIN_I/20);
			RFIN_Q = Math.pow(10, RFIN_Q/20);
			double RFIN = Math.sqrt((RFIN_I*RFIN_I)+(RFIN_Q*RFIN_Q));
			double rssi = 20*Math.log10(RFIN);
			String RSSI = "";
			if ( ("" + (rssi) + "").length() >= 5)
			{
				RSSI = (""+rssi+"").substring(0, 5);
			}
			else
			{
				RSSI = "" + (rssi) + "";
			}



			// The antenna byte directly follows the four RSSI bytes.
			String antID = "" + (data[offset + 9 + epc_len + lenTID]& 0xff) + "";

			String count = "000001";

			if (clientstate.types.equals("NET") ||clientstate.types.equals("NET_ClientToServer"))
			{
				 ClientIP = clientstate.ip_addr;							   
			}
			else if (clientstate.types.equals("COM"))
			{
				 ClientIP=clientstate.com;
			}

			// The command column is always "97" and the differential-time column always "0x17",
			// whatever command byte arrived.
			result = ""
					+ dev
					+ ","
					+ "97"
					+ ","
					+ "1"
					+ ","
					+ datalen
					+ ","
					+ antID
					+ ","
					+ epc
					+ ","
					+ PC
					+ ","
					+ RSSI
					+ ","
					+ "0x17"
					+ ","
					+ " "
					+ ","
					+ ClientIP
					+ ","
					+ count
					+ ","
					+ time
					+ ","
					+ TID
					+ ","
					+","
					+ "" + "" + ","
					+ "" + "";
		}
		catch (Exception ex)
		{
			result = "" + dev + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}

		mc.method(result);
	}

	/*模块多次单次识别*/
	public void START_MULTI_EPC_RESPOND(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String dev = "";
		String time = this.createdate();
		try
		{
			String ClientIP = "";
			// The length byte doubles as the count field reported in the result.
			String datalen = "" + (data[offset + 2] & 0xff) + ""; // 读到的标签数量

			/*判断是否是总结数据*/
			if (data[offset + 2] == 0x02)
			{
				// A length byte of 2 marks a summary frame whose two payload bytes are a
				// big-endian total. Example: 0x01 0x2C reports 300 in a shorter result string.
				String total = ""+ (((data[offset + 3] & 0xff) << 8) | (data[offset + 4] & 0xff)) + "";
				dev = clientstate.dev;
				result = "" + dev + "," + bytes2HexString(data[offset + 1])
						+ "," + "1" + "," + datalen + "," + total + "," + time+ "";
			}
			else
			{	                     

				// Tag frames here use the same 7-byte overhead as the Module variant: PC, EPC,
				// TID, four RSSI bytes and antenna.
				String PC = "" + bytes2HexString(data[offset + 3])+ bytes2HexString(data[offset + 4]) + ""; // PC数据
				// 通过PC计算 EPC数据长度
				byte epc_len = (byte) calculate_pc(data[offset + 3], data[offset + 4]);
				// 获取EPC的数据
				String epc = epc_format(data, offset + 5,epc_len);
				// 获取TID的数据长度
				byte lenTID = (byte) (data[offset + 2] - epc_len - 7);
				// 获取TID数据字符串
				String TID = epc_format(data, offset + 5 + epc_len, lenTID);
				/*计算公式：
				RFIN_I（dBm）=20*log10（RSSI I Data）- RSSI I Offset - 63
				RFIN_Q（dBm）=20*log10（RSSI Q Data）- RSSI Q Offset - 63
				RFIN（dBm）=20*log10（SQRT（10^（RFIN_I/20）^2 +（10^（RFIN_Q/20）^2）*/
				byte[] byt_rssi = new byte[] { data[offset + 5 + epc_len + lenTID], data[offset + 6 + epc_len + lenTID], data[offset + 7 + epc_len + lenTID], data[offset + 8 + epc_len + lenTID] };
				double RFIN_I = 20*(Math.log10((byt_rssi[0]&0xff)))-(byt_rssi[2]&0xff) - 63;
				double RFIN_Q = 20*(Math.log10((byt_rssi[1]&0xff)))-(byt_rssi[3]&0xff) - 63;
				RFIN_I = Math.pow(10, RFIN_I/20);
				RFIN_Q = Math.pow(10, RFIN_Q/20);
				double RFIN = Math.sqrt((RFIN_I*RFIN_I)+(RFIN_Q*RFIN_Q));
				double rssi = 20*Math.log10(RFIN);
				String RSSI = "";
				if ( ("" + (rssi) + "").length() >= 5)
				{
					RSSI = (""+rssi+"").substring(0, 5);
				}
				else
				{
					RSSI = "" + (rssi) + "";
				}
				String differentialtime = "";
				String direction = "";
				String antID = "" + (data[offset + 9 + epc_len + lenTID]& 0xff) + "";

				// The differential-time column carries the fixed text "0x17" and direction stays
				// empty.
				differentialtime = "0x17"; direction = "";
				dev = clientstate.dev;
                           
				String count = "000001";

				if (clientstate.types.equals("NET") ||clientstate.types.equals("NET_ClientToServer"))
				{
					 ClientIP = clientstate.ip_addr;							   
				}
				else if (clientstate.types.equals("COM"))
				{
					 ClientIP=clientstate.com;
				}

				// Unlike the summary string, the tag string reports "97" as its command regardless
				// of the received command byte.
				result = "" + dev
						+ ","
						+ "" + "97" + ""
						+ ","
						+ "1"
						+ ","
						+ datalen
						+ ","
						+ antID
						+ ","
						+ epc
						+ ","
						+ PC
						+ ","
						+ RSSI
						+ ","
						+ differentialtime
						+ ","
						+ direction
						+ ","
						+ ClientIP
						+ ","
						+ count
						+ ","
						+ time
						+ ","
						+ TID
						+ ","
						+ ","
						+ ","
						+ "";
			}
		}
		catch (Exception ex)
		{
			result = "" + dev + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);  
	}

        /*手动点击单次轮询返回/询问命令 后返回数据*/
    public void Get_Multi_EPC_DATA(byte[] data, int offset, int len,
    						AsyncSocketState clientstate)
    {
    	String result = "";
    	String dev = "";
    	String time = this.createdate();
    	// The offset argument is discarded; all reads start at the frame's first byte.
    	offset = 0;
    	try
    	{

    		String ClientIP = "";
    		String datalen = "" + (data[offset + 2] & 0xff) + ""; // 读到的标签数量

    		/*判断是否是总结数据*/
    		if (data[offset + 2] == 0x02)
    		{
    			// Summary frames (length byte 2) report the big-endian total, for example 0x00
    			// 0x05 as 5.
    			String total = "" + ((((data[offset + 3] & 0xff) << 8) | (data[offset + 4] & 0xff))) + "";
    			dev = clientstate.dev;
    			result = "" + dev + "," + bytes2HexString(data[offset + 1])
    					+ "," + "1" + "," + datalen + "," + total + "," + time
    					+ "";
    		}
    		else
    		{
                  
    			// The payload is PC (2) + EPC + TID + RSSI (2) + antenna (1) + time (4) +
    			// direction (1), so TID length is L minus EPC length minus 10. Example: L=34 with
    			// a 12-byte EPC gives a 12-byte TID.
    			String PC = "" + bytes2HexString(data[offset + 3])+ bytes2HexString(data[offset + 4]) + ""; // PC数据
    			// 通过PC计算 EPC数据长度
    			byte epc_len = (byte) calculate_pc(data[offset + 3], data[offset + 4]);
    			// 获取EPC的数据
    			String epc = epc_format(data, offset + 5,epc_len);
    			// 获取TID的数据长度
    			byte lenTID = (byte) ((data[offset + 2] & 0xff) - epc_len - 10);
    			// 获取TID数据字符串
    			String TID = epc_format(data, offset + 5 + epc_len, lenTID);
    			// 获取
    			String RSSI = "" + rssi_calculate(data[offset + 5 + epc_len+ lenTID], data[offset + 6 + epc_len + lenTID])+ "";
    			String differentialtime = "";
    			String direction = "";
    			// The antenna follows the two RSSI bytes that rssi_calculate turned into tenths of
    			// a dBm.
    			String antID = "" + (data[offset + 7 + epc_len + lenTID] & 0xff) + "";

    			// The four differential-time bytes are joined as 8 hex digits and the direction
    			// byte as 2 hex digits.
    			differentialtime = "" + bytes2HexString(data[offset + 8 + epc_len+ lenTID]) + bytes2HexString(data[offset + 9 + epc_len + lenTID])+ bytes2HexString(data[offset + 10 + epc_len+ lenTID]) + bytes2HexString(data[offset + 11 + epc_len+ lenTID]) + "";
    			direction = bytes2HexString(data[offset + 12 + epc_len+ lenTID]);


    			dev = clientstate.dev;

    			String count = "000001";
                
    			if (clientstate.types.equals("NET") ||clientstate.types.equals("NET_ClientToServer"))
    			{
    				 ClientIP = clientstate.ip_addr;							   
    			}
    			else if (clientstate.types.equals("COM"))
    			{
    				 ClientIP=clientstate.com;
    			}
    			result = "" + dev
    					+ ","
    					+ bytes2HexString(data[offset + 1])
    					+ ","
    					+ "1"
    					+ ","
    					+ datalen
    					+ ","
    					+ antID
    					+ ","
    					+ epc
    					+ ","
    					+ PC
    					+ ","
    					+ RSSI
    					+ ","
    					+ differentialtime
    					+ ","
    					+ direction
    					+ ","
    					+ ClientIP
    					+ ","
    					+ count
    					+ ","
    					+ time
    					+ ","
    					+ TID
    					+ ","
    					+ ","
    					+ ","
    					+ "";
    		}
    	}
    	catch (Exception e)
    	{
    		// On any indexing failure the result reduces to device, command and "-2".
    		result = "" + dev + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
    	}
    	mc.method(result);
    }

    /*模块手动单次返回 */
	public void Get_Module_Multi_EPC_DATA(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String dev = "";
		String time = this.createdate();
		try
		{

			String ClientIP = "";
			// The payload is PC (2) + EPC + TID + RSSI (2) + antenna (1), so TID length is the
			// length byte minus EPC length minus 5. Example: L=29 with a 12-byte EPC gives a
			// 12-byte TID.
			String datalen = "" + (data[offset + 2] & 0xff) + ""; // 读到的标签数量
			String PC = "" + bytes2HexString(data[offset + 3])+ bytes2HexString(data[offset + 4]) + ""; // PC数据
			// 通过PC计算 EPC数据长度
			byte epc_len = (byte) calculate_pc(data[offset + 3], data[offset + 4]);
			// 获取EPC的数据
			String epc = epc_format(data, offset + 5,epc_len);
			// 获取TID的数据长度
			byte lenTID = (byte) ((data[offset + 2] & 0xff) - epc_len - 5);
			// 获取TID数据字符串
			String TID = epc_format(data, offset + 5 + epc_len, lenTID);
			// 获取
			String RSSI = "" + rssi_calculate(data[offset + 5 + epc_len + lenTID], data[offset + 6 + epc_len + lenTID])+ "";

			// The antenna byte follows the two RSSI bytes.
			String antID = "" + (data[offset + 7 + epc_len + lenTID] & 0xff) + "";

			String count = "000001";
			if (clientstate.types.equals("NET") ||clientstate.types.equals("NET_ClientToServer"))
			{
				 ClientIP = clientstate.ip_addr;							   
			}
			else if (clientstate.types.equals("COM"))
			{
				 ClientIP=clientstate.com;
			}
			// dev is never filled here, so the device field stays empty; the time and direction
			// columns are single spaces.
			result = "" + dev
					+ ","
					+ bytes2HexString(data[offset + 1])
					+ ","
					+ "1"
					+ ","
					+ datalen
					+ ","
					+ antID
					+ ","
					+ epc
					+ ","
					+ PC
					+ ","
					+ RSSI
					+ ","
					+ " "
					+ ","
					+ " "
					+ ","
					+ ClientIP
					+ ","
					+ count
					+ ","
					+ time
					+ ","
					+ TID
					+ ","
					+ ","
					+ ","
					+ "";

		}
		catch (Exception e)
		{
			result = "" + dev + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}

		mc.method(result);
	}

	/// <summary>
	/// 获取ID 0xF1
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void GetMultiID(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		// 获取温度
		String temperature = "" + (data[3 + offset] & 0xff) + "";
		// 获取标签ID
		byte[] hexID = new byte[6];
		String ID = "";
		// Byte 4 decides the ID layout: 0x05 means bytes 4 to 8 are taken verbatim as a 5-byte ID.
		hexID[0] = data[4 + offset];
		if (hexID[0] == 0x05)
		{

			hexID[1] = data[5 + offset];
			hexID[2] = data[6 + offset];
			hexID[3] = data[7 + offset];
			hexID[4] = data[8 + offset];
			ID = FormatString2(hexID, 0, 5);
		}
		else
		{
			// Other IDs are split into bit fields. Example: bytes AB CD 12 34 after a leading 01
			// give 2A, 3C, 0D, 12, 34, reported as "012A3C0D1234".
			hexID[1] = (byte) ((data[5 + offset] & 0xff) >> 2);
			hexID[2] = (byte) (((data[5 + offset] & 0x03) << 4) | (data[6 + offset] & 0xff) >> 4);
			hexID[3] = (byte) (data[6 + offset] & 0x0F);
			hexID[4] = data[7 + offset];
			hexID[5] = data[8 + offset];
			ID = FormatString2(hexID, 0, 6);
		}

		// RSSI, power, remove, interval and battery sit at fixed offsets 9 to 13 in both ID
		// layouts.
		String ClientIP = "";
		// 获取RSSI值
		String RSSI = (data[4 + offset + 5] & 0xff) + "";
		// 获取闪灯激活电量
		String power = (data[5 + offset + 5] & 0xff) + "";
		// 获取彩虹剔除电量
		String remove = (data[6 + offset + 5] & 0xff) + "";
		// 获取间隔时长
		String intervaltime = (data[7 + offset + 5] & 0xff) + "";
		// 标签电量状态
		String battery = (data[8 + offset + 5] & 0xff) + "";
		String count = "000001";
		String dev = "";
		// The device number is filled only when the static Reader.CommandType equals 1.
		if (Reader.CommandType == 1)
		{
			dev = clientstate.dev;
		}
		if (clientstate.types.equals("NET") ||clientstate.types.equals("NET_ClientToServer"))
		{
			 // For network connections the address includes the port, unlike the tag handlers.
			 ClientIP = clientstate.ip_addr + ":" + (clientstate.port) + "";							   
		}
		else if (clientstate.types.equals("COM"))
		{
			 ClientIP=clientstate.com;
		}
		String time = this.createdate();
		String result = "" + dev + "," + bytes2HexString(data[offset + 1])
				+ "," + "1" + "," + temperature + "," + ID + "," + RSSI + ","
				+ power + "," + remove + "," + intervaltime + "," + battery + ","
				+ count + "," + ClientIP + "," + time;
		mc.method(result);
	}

	/// <summary>
	/// 功率饱和度 0xAC
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void GetAntPercentage(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		// devID is never assigned, so the device field is always empty.
		String result = "";
		String devID = "";
		String AntID = "";
		String Percentage = "";
		try
		{
			// The payload holds antenna/percentage byte pairs. Example: length 4 with bytes 1, 80,
			// 2, 90 gives "-1-2" and "-80-90".
			int AntNum = ((data[2] / 2) & 0xff);
			for (int i = 0; i < (AntNum * 2); i += 2)
			{
				AntID = AntID + "-" + (data[3 + i] & 0xff);
				Percentage = Percentage + "-" + (data[4 + i] & 0xff);
			}
			result = devID + "," + bytes2HexString(data[1]) + ","
					+ "1" + "," + AntID + "," + Percentage;
			// If the loop ran zero times AntID is still the same empty literal, so an empty pair
			// list is reported as "-2".
			if (AntID == "")
			{
				result = devID + "," + bytes2HexString(data[1]) + ","+ "-2";
			}
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 固件版本 0x8B
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void GetFirmVersion(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			// Three payload bytes form the version. Example: 1, 2, 3 gives "V1.2.3".
			String HighVersion = "" + (data[offset + 3] & 0xff) + "";
			String MiddleVersion = "" + (data[offset + 4] & 0xff) + "";
			String LowVersion = "" + (data[offset + 5]& 0xff) + "";
			devID = GetDev(data, offset, len, clientstate);
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","
					+ "1" + "," + "V" + HighVersion + "." + MiddleVersion + "."
					+ LowVersion;
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 硬件 0x8A
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void GetHardVersion(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			// Same three-byte version layout as GetFirmVersion.
			String HighVersion = "" + (data[offset + 3] & 0xff) + "";
			String MiddleVersion = "" + (data[offset + 4] & 0xff) + "";
			String LowVersion = "" + (data[offset + 5]& 0xff) + "";
			devID = GetDev(data, offset, len, clientstate);
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","
					+ "1" + "," + "V" + HighVersion + "." + MiddleVersion + "."
					+ LowVersion;
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 获取读写器工作模式 0xC4
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void GetWorkMode(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		// All fields sit at fixed positions offset+3 to offset+36; the bytes at offset+23 and
		// offset+30 are not read.
		String result = "";
		String devID = "";
		try
		{
			// 延时时间
			String delay = "" + (data[offset + 3] & 0xff) + "";
			// 韦根输出
			String wiegand = "" + (data[offset + 4] & 0xff) + "";
			// 韦根26输出
			String wiegand26 = "" + (data[offset + 5] & 0xff) + "";
			// 送数据方式
			String mode = "" + (data[offset + 6] & 0xff) + "";
			// GPIO触发工作
			String trigger = "" + (data[offset + 7] & 0xff) + "";
			// 批量标签模式
			String Multi = "" + (data[offset + 8] & 0xff) + "";
			// 设置AUX触发模式和计数模式
			String read = "" + (data[offset + 9] & 0xff) + "";
			// 设置从机地址
			String write = "" + (data[offset + 10] & 0xff) + "";
			// 禁止区分设备
			String heart = "" + (data[offset + 11]& 0xff) + "";
			// 设置心跳包发送模式和发送命令/数据
			String send_mode = "" + (data[offset + 12] & 0xff) + "";
			// 心跳包发送时间
			String heartbeat_time = "" + (data[offset + 13] & 0xff) + "";
			// 网络协议类型
			String fliter_type = "" + (data[offset + 14] & 0xff) + "";
			// 远距离设备工作地址
			byte[] byt_address = new byte[] { data[offset + 15],
					data[offset + 16] };
			// Two-byte fields are big-endian. Example: 0x01 0x00 gives 256.
			String address = "" + byteArrayToInt(byt_address) + "";
			// 心跳包发送ID
			String alm = "" + (data[offset + 17] & 0xff) + "";
			// CRC校验
			String check = "" + (data[offset + 18] & 0xff) + "";
			// 扇区1数据
			String checkdata1 = bytes2HexString(data[offset + 19]);
			// 扇区2数据
			String checkdata2 = bytes2HexString(data[offset + 20]);
			// 工作标签面数量
			String count = "" + (data[offset + 21]& 0xff) + "";
			// 间隔时长
			String time = "" + (data[offset + 22]& 0xff) + "";
			// 显示模块硬件版本号和固件版本号
			String S_Hard_Version = "S" + (data[offset + 24]& 0xff) + "." + (data[offset + 25] & 0xff) + "."+ (data[offset + 26]& 0xff);
			// 显示模块硬件版本号和固件版本号
			String S_Firm_Version = "S" + (data[offset + 27]& 0xff) + "." + (data[offset + 28] & 0xff) + "."+ (data[offset + 29]& 0xff);
			// 显示读写器模块硬件版本号和固件版本号
			String M_Hard_Version = "R" + (data[offset + 31]& 0xff) + "." + (data[offset + 32]& 0xff) + "."+ (data[offset + 33] & 0xff);
			// 显示读写器模块硬件版本号和固件版本号
			String M_Firm_Version = "R" + (data[offset + 34]& 0xff) + "." + (data[offset + 35]& 0xff) + "."+ (data[offset + 36]& 0xff);

			devID = GetDev(data, offset, len, clientstate);
			// The output order differs from the byte order: the four version strings come before
			// count and time.
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","
					+ "1" + "," + delay + "," + wiegand + "," + wiegand26 + ","
					+ mode + "," + trigger + "," + Multi + "," + read + ","
					+ write + "," + heart + "," + send_mode + ","
					+ heartbeat_time + "," + fliter_type + "," + address + ","
					+ alm + "," + check + "," + checkdata1 + "," + checkdata2
					+ "," + S_Hard_Version + "," + S_Firm_Version + ","
					+ M_Hard_Version + "," + M_Firm_Version + "," + count + ","+ time;
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 获取当前设备通信特性 0xAB
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void GetCommunicationInfo(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		// The payload is a 6-byte MAC, five IPv4 addresses, two big-endian ports, a multi-port
		// flag and a TCP type byte.
		String result = "";
		String devID = "";
		try
		{
			// MAC地址
			String Mac = "" + bytes2HexString(data[offset + 3]) + "-"+ bytes2HexString(data[offset + 4]) + "-"
					+ bytes2HexString(data[offset + 5]) + "-"
					+ bytes2HexString(data[offset + 6]) + "-"
					+ bytes2HexString(data[offset + 7]) + "-"
					+ bytes2HexString(data[offset + 8]) + "";
			// IP地址
			String IP = "" + (data[offset + 9] & 0xff) + "."
					+ (data[offset + 10] & 0xff) + "."
					+ (data[offset + 11] & 0xff) + "." + (data[offset + 12]& 0xff) + "";
			// 子网掩码
			String Mask = "" + (data[offset + 13] & 0xff) + "."+ (data[offset + 14] & 0xff) + "."
					+ (data[offset + 15] & 0xff) + "." + (data[offset + 16]& 0xff) + "";
			// 网关
			String Gateway = "" + (data[offset + 17] & 0xff) + "."+ (data[offset + 18] & 0xff) + "."
					+ (data[offset + 19] & 0xff) + "." + (data[offset + 20]& 0xff) + "";
			// DNS
			String DNS = "" + (data[offset + 21] & 0xff) + "."+ (data[offset + 22] & 0xff) + "."
					+ (data[offset + 23] & 0xff) + "." + (data[offset + 24]& 0xff) + "";
			// 目标地址
			String ServerIP = "" + (data[offset + 25] & 0xff) + "."+ (data[offset + 26] & 0xff) + "."
					+ (data[offset + 27] & 0xff) + "." + (data[offset + 28]& 0xff) + "";
			// 本地端口
			byte[] byt_localport = new byte[] { data[offset + 29],data[offset + 30] };
			// Example: port bytes 0x1F 0x90 give 8080.
			String ReaderPort = "" + byteArrayToInt(byt_localport) + "";
			// 目标端口
			byte[] byt_serverport = new byte[] { data[offset + 31],data[offset + 32] };
			String ServerPort = "" + byteArrayToInt(byt_serverport) + "";
			// 多端口使能
			String MorePort = "" + (data[offset + 33] & 0xff) + "";
			// TCP服务类型
			String TCPType = bytes2HexString(data[offset + 34]);

			// The device number is taken from clientstate only, without GetDev.
			devID = clientstate.dev;
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","
					+ "1" + "," + Mac + "," + IP + "," + Mask + "," + Gateway
					+ "," + DNS + "," + ServerIP + "," + ReaderPort + ","
					+ ServerPort + "," + MorePort + "," + TCPType + "";
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 获取当前设备MAC地址和设备号 0xC9
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void GetMACDev(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		// The payload is a 6-byte MAC, a 4-byte device number as hex, a 2-byte device count, a
		// mode byte and a baud-rate byte.
		String result = "";
		String devID = "";
		try
		{
			// MAC地址
			String Mac = "" + bytes2HexString(data[offset + 3]) + "-"
					+ bytes2HexString(data[offset + 4]) + "-"
					+ bytes2HexString(data[offset + 5]) + "-"
					+ bytes2HexString(data[offset + 6]) + "-"
					+ bytes2HexString(data[offset + 7]) + "-"
					+ bytes2HexString(data[offset + 8]) + "";
			// 设备号
			String dev = "" + bytes2HexString(data[offset + 9])
					+ bytes2HexString(data[offset + 10])
					+ bytes2HexString(data[offset + 11])
					+ bytes2HexString(data[offset + 12]) + "";
			// 设备数量
			byte[] byt_devices = new byte[] { data[offset + 13],data[offset + 14] };
			// The device count is big-endian: 0x00 0x0A gives 10.
			String devices = "" + byteArrayToInt(byt_devices) + "";
			// 透传模式
			String datamode = "" + (data[offset + 15] & 0xff) + "";
			// 波特率
			String baudRate = "" + (data[offset + 16] & 0xff) + "";
			devID = GetDev(data, offset, len, clientstate);
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","
					+ "1" + "," + Mac + "," + dev + "," + devices + ","
					+ datamode + "," + baudRate + "";
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}
	
	/// <summary>
	/// 网络连接通知 0x3A，从中取出设备号
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void GetNetNotice(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		// The offset moves past the L+6 frame bytes as in GetDev, landing on the tail that carries
		// the device number.
		offset += 2 + data[offset + 2] + 1 + 2 + 1;
		// Unlike GetDev, the 0x7E markers are not checked; clientstate.dev is overwritten every
		// time and no callback is made.
		clientstate.dev= "" + bytes2HexString(data[offset + 2])+ bytes2HexString(data[offset + 3]) + bytes2HexString(data[offset + 4])+ bytes2HexString(data[offset + 5])+ "";//设备号
		
	}

	/// <summary>
	/// 模块SIM卡信息 0xCB
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void GetSIM(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		// The payload is three 16-byte text fields (APN, user, password), then a 4-byte IPv4
		// address and a 2-byte big-endian port.
		String result = "";
		String devID = "";
		try
		{
			// APN
			byte[] apn = new byte[16];
			System.arraycopy(data, offset + 3, apn, 0, 16);
			// bytetoString drops 0x00 and 0xFF bytes, so padding in the fixed field disappears.
			String APN = bytetoString(apn);
			// 用户名
			byte[] usr = new byte[16];
			System.arraycopy(data, offset + 3 + 16, usr, 0, 16);
			String USR = bytetoString(usr);
			// 密码
			byte[] PWD = new byte[16];
			System.arraycopy(data, offset + 3 + 32, PWD, 0, 16);
			String pwd = bytetoString(PWD);
			// IP地址
			String serverip = "" + (data[offset + 3 + 48] & 0xff) + "."+ (data[offset + 4 + 48] & 0xff) + "."
					+ (data[offset + 5 + 48] & 0xff) + "." + (data[offset + 6 + 48]& 0xff) + "";
			// 端口号
			byte[] byt_port = new byte[] { data[offset + 7 + 48],data[offset + 8 + 48] };
			// The port bytes follow the address at offset+55 and offset+56.
			String port = "" + byteArrayToInt(byt_port) + "";

			devID = GetDev(data, offset, len, clientstate);
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","
					+ "1" + "," + APN + "," + USR + "," + pwd + "," + serverip
					+ "," + port + "";
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 模块WIFI信息 0xD1
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void GetWifi(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		// The payload is a 16-byte SSID, a 64-byte password, then IP, mask, gateway and server IP,
		// a 2-byte port, a mode byte and an algorithm byte.
		String result = "";
		String devID = "";
		try
		{
			// SSID
			byte[] ssid = new byte[16];
			System.arraycopy(data, offset + 3, ssid, 0, 16);
			String SSID = bytetoString(ssid);
			// 密码
			byte[] pwd = new byte[64];
			System.arraycopy(data, offset + 3 + 16, pwd, 0, 64);
			String Pwd = bytetoString(pwd);
			// 模块IP
			String readerip = "" + (data[offset + 3 + 16 + 64] & 0xff) + "."+ (data[offset + 4 + 16 + 64] & 0xff) + "."
					+ (data[offset + 5 + 16 + 64] & 0xff) + "."
					+ (data[offset + 6 + 16 + 64] & 0xff) + "";
			// 子网掩码
			String mask = "" + (data[offset + 7 + 16 + 64] & 0xff) + "."+ (data[offset + 8 + 16 + 64] & 0xff) + "."
					+ (data[offset + 9 + 16 + 64] & 0xff) + "."
					+ (data[offset + 10 + 16 + 64] & 0xff) + "";
			// 网关
			String gw = "" + (data[offset + 11 + 16 + 64] & 0xff) + "."+ (data[offset + 12 + 16 + 64] & 0xff) + "."
					+ (data[offset + 13 + 16 + 64] & 0xff) + "."
					+ (data[offset + 14 + 16 + 64] & 0xff) + "";
			// 远程IP
			String serverip = "" + (data[offset + 15 + 16 + 64] & 0xff) + "."+ (data[offset + 16 + 16 + 64] & 0xff) + "."
					+ (data[offset + 17 + 16 + 64] & 0xff) + "."
					+ (data[offset + 18 + 16 + 64] & 0xff) + "";
			// 远程端口
			byte[] byt_port = new byte[] { data[offset + 19 + 16 + 64],data[offset + 20 + 16 + 64] };
			// The remote port bytes follow the four addresses at offset+99 and offset+100.
			String port = "" + byteArrayToInt(byt_port) + "";
			// 服务器类型设置
			String mode = "" + (data[offset + 21 + 16 + 64] & 0xff) + "";
			// 算法包
			String algorithm = "" + (data[offset + 22 + 16 + 64] & 0xff) + "";
			devID = GetDev(data, offset, len, clientstate);
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","
					+ "1" + "," + SSID + "," + Pwd + "," + readerip + "," + mask
					+ "," + gw + "," + serverip + "," + port + "," + mode + ","
					+ algorithm;
		}
		catch (Exception e)
		{
			// The error string uses clientstate.dev rather than devID, unlike the other handlers.
			result = clientstate.dev + "," + bytes2HexString(data[offset + 1])
					+ "," + "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 模块MQTT设置 0xD6
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void GetMQTT(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		// The payload is a 32-byte user, a 32-byte password and a 2-byte big-endian interval.
		String devID = "";
		String result = "";
		try
		{
			// 用户名
			byte[] user = new byte[32];
			System.arraycopy(data, offset + 3, user, 0, 32);
			String User = bytetoString(user);
			// 密码
			byte[] pwd = new byte[32];
			System.arraycopy(data, offset + 3 + 32, pwd, 0, 32);
			String PWD = bytetoString(pwd);
			// 间隔时长（单位：秒）
			byte[] byt_time = new byte[] { data[offset + 3 + 64],data[offset + 4 + 64] };
			// Example: interval bytes 0x00 0x3C give 60.
			String time = "" + byteArrayToInt(byt_time) + "";

			devID = GetDev(data, offset, len, clientstate);
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","
					+ "1" + "," + User + "," + PWD + "," + time + "";
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 获取MQTT订阅主题 0xD8
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void GetMQTTTheme(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String devID = "";
		String result = "";
		try
		{
			// 订阅主题
			byte[] MQTT = new byte[16];
			// The topic is a single 16-byte field with zero and 0xFF bytes removed.
			System.arraycopy(data, offset + 3, MQTT, 0, 16);
			String mqtt = bytetoString(MQTT);

			devID = GetDev(data, offset, len, clientstate);
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","
					+ "1" + "," + mqtt + "";
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 设置类命令的通用响应
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void SetParameters(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			// Status 0x01 at offset+3 means success; any other byte gives "-1".
			if (data[offset + 3] == 0x01)
			{
				devID = GetDev(data, offset, len, clientstate);
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "1" + "";
			}
			else
			{
				devID = GetDev(data, offset, len, clientstate);
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-1";
			}
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 获取频率点 0x8D
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void GetFrequencyPoint(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String devID = "";
		String result = "";
		try
		{
			// The count byte is followed by 3-byte big-endian points, each appended with a
			// trailing ";".
			byte frequencypoint = data[offset + 3];
			String[] point = new String[frequencypoint & 0xff];
			devID = GetDev(data, offset, len, clientstate);
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","
					+ "1" + ",";
			for (int index = 0; index < frequencypoint; index++)
			{
				// Example: 0x0D 0x3F 0x28 gives 868136.
				point[index] = "" + (((data[offset + 4 + (index) * 3] & 0xff) << 16) | ((data[offset + 5 + (index) * 3] & 0xff) << 8) | (data[offset + 6+ (index) * 3] & 0xff)) + "";
				result = result + point[index] + ';';
			}
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 获取频率区间 0x91
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void GetFrequencyArea(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			// Success appends the payload byte at absolute index 4 as hex.
			if (data[offset + 3] == 0x01)
			{
				devID = GetDev(data, offset, len, clientstate);
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "1" + "," + bytes2HexString(data[4]) + "";
			}
			else
			{
				// This is the only handler here that also records failure on the reader, through
				// OperRespond.Result.
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-1";
				// 是否存储
				reader.OperRespond.Result = -1;

			}
		}
		// 未知异常
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 获取载波调制信号响应 0x8F
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void GetCarrierRespond(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			devID = GetDev(data, offset, len, clientstate);
			// The byte at absolute index 3 is appended as a signed decimal, so values above 0x7F
			// appear negative.
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","
					+ "1" + "," + data[3];
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 获取射频链路调制信号响应 0x8E
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	private void GetRFLinkRespond(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			devID = GetDev(data, offset, len, clientstate);
			// The byte at absolute index 4 is appended as a signed decimal.
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","
					+ "1" + "," + data[4];
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);

	}

	/// <summary>
	/// 设置QT管控 0xA6
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void SetQt(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		String readdata = "";
		try
		{
			devID = GetDev(data, offset, len, clientstate);
			// Only a one-byte payload is treated as a valid reply; other lengths give "-1".
			if (data[offset + 2] == 0x01)
			{
				String flag = "" + (data[offset + 3] & 0xff) + "";
				if (flag == "1")
				{
					byte ReadData[] = new byte[data[offset + 2] - 2];
					System.arraycopy(data, offset + 4, ReadData, 0,
							data[offset + 2] - 2);
					readdata = bytetoString(ReadData);
				}
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","
						+ "1" + "," + flag + "" + "," + readdata + "";
			}
			else
			{
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-1";
			}
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 获取gpio 0x93
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void GetGpio(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			if (data[offset + 3] == 0x01)
			{
				devID = GetDev(data, offset, len, clientstate);
				// Success appends the two payload bytes after the status byte as decimals.
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "1" + "," + (data[offset + 4] & 0xff) + "," + (data[offset + 5] & 0xff) + "";
			}
			else
			{
				devID = GetDev(data, offset, len, clientstate);
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-1";
			}
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 获取温度 0x92
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void GetTemperature(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			int tmptemperature;
			if (data[offset + 3] == 0x01)
			{
				byte[] byt_temp = new byte[] { data[offset + 4],data[offset + 5] };
				tmptemperature = byteArrayToInt(byt_temp);
				// The big-endian value is in hundredths. Example: 0x09 0xC4 (2500) gives 25.0.
				String tem = "" + ((double) tmptemperature / 100) + "";
				devID = GetDev(data, offset, len, clientstate);
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "1" + "," + tem;
			}
			else
			{
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-1";
			}
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 获取功率 0x8C
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void GetPower(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			devID = GetDev(data, offset, len, clientstate);
			// The length byte selects the layout; lengths other than 3, 9, 17 and 33 leave result
			// empty and the callback receives an empty string.
			if ((data[2]) == 3)
			{
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","
						+ "1" + "," + bytes2HexString(data[offset + 3]) + "," + bytes2HexString(data[offset + 4])+ "," + bytes2HexString(data[offset + 5]) + "";
			}
			else if ((data[2]) == 9)
			{
				// For 9, 17 and 33 the fields are the length byte, the byte at offset+3, then
				// every second byte from offset+4.
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","
						+ "1" + "," + bytes2HexString(data[offset + 2]) + ","+ bytes2HexString(data[offset + 3]) + ","
						+ bytes2HexString(data[offset + 4]) + ","+ bytes2HexString(data[offset + 6]) + ","
						+ bytes2HexString(data[offset + 8]) + ","+ bytes2HexString(data[offset + 10]) + "";
			}
			else if ((data[2]) == 17)
			{
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","
						+ "1" + "," + bytes2HexString(data[offset + 2]) + ","+ bytes2HexString(data[offset + 3]) + ","
						+ bytes2HexString(data[offset + 4]) + ","+ bytes2HexString(data[offset + 6]) + ","
						+ bytes2HexString(data[offset + 8]) + ","+ bytes2HexString(data[offset + 10]) + ","
						+ bytes2HexString(data[offset + 12]) + ","+ bytes2HexString(data[offset + 14]) + ","
						+ bytes2HexString(data[offset + 16]) + ","+ bytes2HexString(data[offset + 18]) + "";
			}
			else if ((data[2]) == 33)
			{
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","
						+ "1" + "," + bytes2HexString(data[offset + 2]) + ","+ bytes2HexString(data[offset + 3]) + "," 
						+ bytes2HexString(data[offset + 4]) + ","+ bytes2HexString(data[offset + 6]) + ","
						+ bytes2HexString(data[offset + 8]) + ","+ bytes2HexString(data[offset + 10]) + ","
						+ bytes2HexString(data[offset + 12]) + ","+ bytes2HexString(data[offset + 14]) + ","
						+ bytes2HexString(data[offset + 16]) + ","+ bytes2HexString(data[offset + 18]) + ","
						+ bytes2HexString(data[offset + 20]) + ","+ bytes2HexString(data[offset + 22]) + ","
						+ bytes2HexString(data[offset + 24]) + ","+ bytes2HexString(data[offset + 26]) + ","
						+ bytes2HexString(data[offset + 28]) + ","+ bytes2HexString(data[offset + 30]) + ","
						+ bytes2HexString(data[offset + 32]) + ","+ bytes2HexString(data[offset + 34]) + "";
			}
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 获取工作天线 0x90
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void GetWorkAnt(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			devID = GetDev(data, offset, len, clientstate);
			// Length 1, 2 or 8 lists that many antenna bytes after the length.
			if (data[offset + 2] == 0x01)
			{
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","
						+ "1" + "," + (data[offset + 2] & 0xff) + ","+ (data[offset + 3] & 0xff) + "";
			}
			else if (data[offset + 2] == 0x02)
			{
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","
						+ "1" + "," + (data[offset + 2] & 0xff) + ","+ (data[offset + 3] & 0xff) + ","
						+ (data[offset + 4] & 0xff) + "";
			}
			else if (data[offset + 2] == 0x08)
			{
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","
						+ "1" + "," + (data[offset + 2] & 0xff) + ","+ (data[offset + 3] & 0xff) + ","
						+ (data[offset + 4] & 0xff) + ","+ (data[offset + 5] & 0xff) + ","
						+ (data[offset + 6] & 0xff) + ","+ (data[offset + 7] & 0xff) + ","
						+ (data[offset + 8] & 0xff) + ","+ (data[offset + 9] & 0xff) + ","
						+ (data[offset + 10] & 0xff) + ","+ (data[offset + 11] & 0xff) + "";
			}
			else
			{
				// Any other length reports the length and a big-endian value from the next two
				// bytes.
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","
						+ "1" + "," + (data[offset + 2] & 0xff) + ","
						+ (((data[offset + 3] & 0xff) << 8) | (data[offset + 4] & 0xff)) + "";
			}
		}
		catch (Exception e)
		{
			devID = GetDev(data, offset, len, clientstate);
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 标签读取 0x99
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void ReadTags(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			devID = GetDev(data, offset, len, clientstate);
			if (data[offset + 3] == 0x01)
			{
				byte[] byt_datalen = new byte[] { data[offset + 4],data[offset + 5] };

				// The two bytes after the status are a big-endian word count; that many 16-bit
				// words are copied from absolute index 6.
				int datalen = byteArrayToInt(byt_datalen);
				// Example: a word count of 2 copies 4 bytes, reported as 8 uppercase hex digits.
				byte subdata[] = new byte[datalen * 2];
				System.arraycopy(data, 6, subdata, 0, datalen * 2);
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","
						+ "1" + "," + ToHexString(subdata);
			}
			else
			{
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-1";
			}
		}
		catch (Exception e)
		{
			devID = GetDev(data, offset, len, clientstate);
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 标签写入 0x9A
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void WriteTags(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			// Status 0x01 adds the byte after it as a decimal; any other status gives "-1".
			if (data[offset + 3] == 0x01)
			{
				devID = GetDev(data, offset, len, clientstate);
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","
						+ "1" + "," + (data[offset + 4] & 0xff) + "";
			}
			else
			{
				devID = GetDev(data, offset, len, clientstate);
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-1";
			}
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 锁定指令 0x9B
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void LockTags(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			// Same status-plus-one-byte layout as WriteTags.
			if (data[offset + 3] == 0x01)
			{
				devID = GetDev(data, offset, len, clientstate);
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","
						+ "1" + "," + (data[offset + 4] & 0xff) + "";
			}
			else
			{
				devID = GetDev(data, offset, len, clientstate);
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-1";
			}
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 销毁标签 0x9C
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void KillTags(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			// Same status-plus-one-byte layout as WriteTags.
			if (data[offset + 3] == 0x01)
			{
				devID = GetDev(data, offset, len, clientstate);
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","
						+ "1" + "," + (data[offset + 4] & 0xff) + "";
			}
			else
			{
				devID = GetDev(data, offset, len, clientstate);
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-1";
			}
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 工作间隙 0x9E
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	private void WorkInterrupted(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			devID = GetDev(data, offset, len, clientstate);
			if (data[offset + 3] == 0x01)
			{
				// Two big-endian values follow the status: work time then wait time.
				byte[] byt_worktime = new byte[] { data[offset + 4],data[offset + 5] };
				String worktime = "" + byteArrayToInt(byt_worktime) + "";
				byte[] byt_waittime = new byte[] { data[offset + 6],data[offset + 7] };
				String waittime = "" + byteArrayToInt(byt_waittime) + "";
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","
						+ "1" + "," + worktime + "," + waittime + "";
			}
			else
			{
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-1";
			}
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 工作时间 0xA0
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void WorkTime(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			devID = GetDev(data, offset, len, clientstate);
			if (data[offset + 3] == 0x01)
			{
				// The length byte tells how many antennas are present. Example: 0x0B is 1 status
				// byte plus 5 two-byte values (4 antennas and wait); 0x13 covers 8 antennas and
				// 0x23 covers 16.
				if (data[offset + 2] == 0x0B)
				{
					byte[] byt_Ant1 = new byte[] { data[offset + 4],data[offset + 5] };
					String Ant1 = "" + byteArrayToInt(byt_Ant1) + "";
					byte[] byt_Ant2 = new byte[] { data[offset + 6],data[offset + 7] };
					String Ant2 = "" + byteArrayToInt(byt_Ant2) + "";
					byte[] byt_Ant3 = new byte[] { data[offset + 8],data[offset + 9] };
					String Ant3 = "" + byteArrayToInt(byt_Ant3) + "";
					byte[] byt_Ant4 = new byte[] { data[offset + 10],data[offset + 11] };
					String Ant4 = "" + byteArrayToInt(byt_Ant4) + "";
					byte[] byt_wait = new byte[] { data[offset + 12],data[offset + 13] };
					String wait = "" + byteArrayToInt(byt_wait) + "";
					result = devID + "," + bytes2HexString(data[offset + 1])+ "," + "1" + "," + Ant1 + "," + Ant2
							+ "," + Ant3 + "," + Ant4 + "," + wait + "";
				}
				else if (data[offset + 2] == 0x13)
				{
					byte[] byt_Ant1 = new byte[] { data[offset + 4],data[offset + 5] };
					String Ant1 = "" + byteArrayToInt(byt_Ant1) + "";
					byte[] byt_Ant2 = new byte[] { data[offset + 6],data[offset + 7] };
					String Ant2 = "" + byteArrayToInt(byt_Ant2) + "";
					byte[] byt_Ant3 = new byte[] { data[offset + 8],data[offset + 9] };
					String Ant3 = "" + byteArrayToInt(byt_Ant3) + "";
					byte[] byt_Ant4 = new byte[] { data[offset + 10],data[offset + 11] };
					String Ant4 = "" + byteArrayToInt(byt_Ant4) + "";
					byte[] byt_Ant5 = new byte[] { data[offset + 12],data[offset + 13] };
					String Ant5 = "" + byteArrayToInt(byt_Ant5) + "";
					byte[] byt_Ant6 = new byte[] { data[offset + 14],data[offset + 15] };
					String Ant6 = "" + byteArrayToInt(byt_Ant6) + "";
					byte[] byt_Ant7 = new byte[] { data[offset + 16],data[offset + 17] };
					String Ant7 = "" + byteArrayToInt(byt_Ant7) + "";
					byte[] byt_Ant8 = new byte[] { data[offset + 18],data[offset + 19] };
					String Ant8 = "" + byteArrayToInt(byt_Ant8) + "";
					byte[] byt_wait = new byte[] { data[offset + 20],data[offset + 21] };
					String wait = "" + byteArrayToInt(byt_wait) + "";
					result = devID + "," + bytes2HexString(data[offset + 1])+ "," + "1" + "," + Ant1 + "," + Ant2
							+ "," + Ant3 + "," + Ant4 + "," + Ant5 + "," + Ant6
							+ "," + Ant7 + "," + Ant8 + "," + wait + "";
				}
				else if (data[offset + 2] == 0x23)
				{
					byte[] byt_Ant1 = new byte[] { data[offset + 4],data[offset + 5] };
					String Ant1 = "" + byteArrayToInt(byt_Ant1) + "";
					byte[] byt_Ant2 = new byte[] { data[offset + 6],data[offset + 7] };
					String Ant2 = "" + byteArrayToInt(byt_Ant2) + "";
					byte[] byt_Ant3 = new byte[] { data[offset + 8],data[offset + 9] };
					String Ant3 = "" + byteArrayToInt(byt_Ant3) + "";
					byte[] byt_Ant4 = new byte[] { data[offset + 10],data[offset + 11] };
					String Ant4 = "" + byteArrayToInt(byt_Ant4) + "";
					byte[] byt_Ant5 = new byte[] { data[offset + 12],data[offset + 13] };
					String Ant5 = "" + byteArrayToInt(byt_Ant5) + "";
					byte[] byt_Ant6 = new byte[] { data[offset + 14],data[offset + 15] };
					String Ant6 = "" + byteArrayToInt(byt_Ant6) + "";
					byte[] byt_Ant7 = new byte[] { data[offset + 16],data[offset + 17] };
					String Ant7 = "" + byteArrayToInt(byt_Ant7) + "";
					byte[] byt_Ant8 = new byte[] { data[offset + 18],data[offset + 19] };
					String Ant8 = "" + byteArrayToInt(byt_Ant8) + "";
					byte[] byt_Ant9 = new byte[] { data[offset + 20],data[offset + 21] };
					String Ant9 = "" + byteArrayToInt(byt_Ant9) + "";
					byte[] byt_Ant10 = new byte[] { data[offset + 22],data[offset + 23] };
					String Ant10 = "" + byteArrayToInt(byt_Ant10) + "";
					byte[] byt_Ant11 = new byte[] { data[offset + 24],data[offset + 25] };
					String Ant11 = "" + byteArrayToInt(byt_Ant11) + "";
					byte[] byt_Ant12 = new byte[] { data[offset + 26],data[offset + 27] };
					String Ant12 = "" + byteArrayToInt(byt_Ant12) + "";
					byte[] byt_Ant13 = new byte[] { data[offset + 28],data[offset + 29] };
					String Ant13 = "" + byteArrayToInt(byt_Ant13) + "";
					byte[] byt_Ant14 = new byte[] { data[offset + 30],data[offset + 31] };
					String Ant14 = "" + byteArrayToInt(byt_Ant14) + "";
					byte[] byt_Ant15 = new byte[] { data[offset + 32],data[offset + 33] };
					String Ant15 = "" + byteArrayToInt(byt_Ant15) + "";
					byte[] byt_Ant16 = new byte[] { data[offset + 34],data[offset + 35] };
					String Ant16 = "" + byteArrayToInt(byt_Ant16) + "";
					byte[] byt_wait = new byte[] { data[offset + 36],data[offset + 37] };
					String wait = "" + byteArrayToInt(byt_wait) + "";
					result = devID + "," + bytes2HexString(data[offset + 1])+ "," + "1" + "," + Ant1 + "," + Ant2
							+ "," + Ant3 + "," + Ant4 + "," + Ant5 + "," + Ant6
							+ "," + Ant7 + "," + Ant8 + "," + Ant9 + "," + Ant10
							+ "," + Ant11 + "," + Ant12 + "," + Ant13 + "," + Ant14
							+ "," + Ant15 + "," + Ant16 + "," + wait + "";
				}
			}
			else
			{
				// Any length not listed above with status 0x01 leaves result empty.
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-1";
			}
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 快速ID 0xA2
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void FastID(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{

			if (data[offset + 3] == 0x01)
			{
				// The byte after the status maps 0x01 to "ON" and everything else to "OFF".
				if (data[offset + 4] == 0x01)
				{
					devID = GetDev(data, offset, len, clientstate);
					result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "1" + "," + "ON" + "";
				}
				else
				{
					devID = GetDev(data, offset, len, clientstate);
					result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "1" + "," + "OFF" + "";
				}
			}
			else
			{
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-1";
			}
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// Tagfocus命令 0xAA
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void Tagfocus(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			if (data[offset + 3] == 0x01)
			{
				devID = GetDev(data, offset, len, clientstate);
				// The value byte is read from absolute index 4.
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "1" + "," + (data[4] & 0xff) + "";
			}
			else
			{
				devID = GetDev(data, offset, len, clientstate);
				result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-1";
			}
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 获取自己的EPC 0xD4
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	private void GetEPC(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			devID = GetDev(data, offset, len, clientstate);
			// 获取EPC
			byte datalen = data[offset + 3];
			// The byte at offset+3 is a word count; twice that many bytes are copied from absolute
			// index 4 as hex.
			byte subdata[] = new byte[(datalen * 2)];
			System.arraycopy(data, 4, subdata, 0, datalen * 2);
			result = devID + "," + bytes2HexString(data[offset + 1]) + "," + "1" + "," + ToHexString(subdata);
		}
		catch (Exception e)
		{
			devID = GetDev(data, offset, len, clientstate);
			result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 不支持的命令 0x0A
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void UnsupportedCommand(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = GetDev(data, offset, len, clientstate);
		// "-3" is the status reserved for commands the device reports as unsupported.
		result = devID + "," + bytes2HexString(data[offset + 1]) + ","+ "-3";
		mc.method(result);
	}

	/// <summary>
	/// 单命令返回获取标签EPC和TID 0xe3
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void EPCAndTID(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			devID = GetDev(data, offset, len, clientstate);
			// The byte at absolute index 3 is reported as a decimal after status "1".
			result = devID + "," + bytes2HexString(data[1]) + ","+ "1" + "," + (data[3] & 0xff) + "";
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[1]) + "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// e2命令响应确认 0xe2
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	private void SET_EAT(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			devID = GetDev(data, offset, len, clientstate);
			// This reply has no separate status field; the byte at index 3 takes its place.
			result = devID + "," + bytes2HexString(data[1]) + ","+ (data[3] & 0xff) + "";
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[1]) + "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 获取gpio输入状态(gpio命令) 0xE1
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void Get_GPIO_IN_STATE(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			// 设备号
			devID = clientstate.dev;
			// 状态
			String state = String.format("%8s", Integer.toBinaryString(data[5] & 0xff)).replace(' ', '0').substring(4, 8);
			// 输入端编号
			String num = "" + (data[4] & 0xff) + "";

			// The low four bits of byte 5 are shown as binary. Example: 0x05 gives "0101". The
			// result also carries the length byte in hex and the input number from byte 4.
			result = devID + "," + bytes2HexString(data[1]) + "," + "1"
					+ "," + bytes2HexString(data[2]) + "," + state + "," + num + "";
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[1]) + "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 升级下载响应 0xFB
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void DownData(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		// Byte 3 is the upgrade sub-command; values not listed produce no callback.
		switch (data[3])
		{
		case (byte) 0x00:
		case (byte) 0x04:
		case (byte) 0x05:
		case (byte) 0x06:
		case (byte) 0x07:
			InitParameter(data, offset, len, clientstate);
			break;
		case (byte) 0x40:
			ReadInfo(data, offset, len, clientstate);
			break;
		case (byte) 0x41:
			ModuleVersion(data, offset, len, clientstate);
			break;
		default: break;
		}
	}

	/// <summary>
	/// 初始化参数 0x00、0x04、0x05、0x06、0x07
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void InitParameter(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			devID = GetDev(data, offset, len, clientstate);
			// The sub-command byte itself is echoed as the result's data field.
			result = devID + "," + bytes2HexString(data[1]) + "," + "1" + "," + bytes2HexString(data[3]);
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[1]) + "," + "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 读软件版本和设备号 0x40
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void ReadInfo(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		// Bytes 4 to 11 are single-byte fields; only the mode flag is hex, the rest decimal.
		String result = "";
		String devID = "";
		try
		{
			// 发货模式标志
			String Auto = bytes2HexString(data[4]);
			// 版本信息
			String Ver = "" + (data[5] & 0xff) + "";
			// 发射功率
			String txpower = "" + (data[6] & 0xff) + "";
			// 接受灵敏度
			String rxpower = "" + (data[7] & 0xff) + "";
			// 工作状态
			String workstate = "" + (data[8] & 0xff) + "";
			// 信道
			String channel = "" + (data[9] & 0xff) + "";
			// 频率
			String tagtype = "" + (data[10] & 0xff) + "";
			// 升级方式
			String mode = "" + (data[11] & 0xff) + "";

			devID = GetDev(data, offset, len, clientstate);
			result = devID + "," + bytes2HexString(data[1]) + "," + "1" + ","
					+ bytes2HexString(data[3]) + "," + Auto + "," + Ver + ","
					+ txpower + "," + rxpower + "," + workstate + ","
					+ channel + "," + tagtype + "," + mode + "";
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[1]) + "," + "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 获取模块版本号 0x41
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void ModuleVersion(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String devID = "";
		String result = "";
		try
		{
			// len is reused for the version-byte count: the length byte minus the sub-command
			// byte.
			len = (data[offset + 2]) - 1;
			String ver = "";
			for (int i = 0; i < len; i++)
			{
				// Bytes are joined as decimals without separators. Example: 1, 0, 5 gives "105".
				ver = ver + (data[4 + i] & 0xff) + "";
			}
			// GetDev never reads its len argument, so the reassignment does not affect it.
			devID = GetDev(data, offset, len, clientstate);
			result = devID + "," + bytes2HexString(data[1]) + "," + "1" + "," + ver;
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[1]) + "," + "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 批量标签铭牌 0xE1
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void Set_BatchTag_Respond(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			// Success is read from absolute byte 8, not from byte 4; the device field stays empty.
			if (data[8] == 0x01)
			{
				result = devID + "," + bytes2HexString(data[1]) + "," + "1"
						+ "," + (data[3] & 0xff) + "";
			}
			else
			{
				result = devID + "," + bytes2HexString(data[1]) + "," + "0"
						+ "," + (data[3] & 0xff) + "";
			}
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 获取模块版本信息 0xFD
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void Get_ModuleVersion_9200(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			// Three bytes from index 4 are reported as decimals; the device field stays empty.
			result = devID + "," + bytes2HexString(data[1]) + "," + "1" + ","
					+ (data[4] & 0xff) + "" + "," + (data[5] & 0xff) + ""
					+ "," + (data[6] & 0xff) + "";
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[1]) + "," + "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 写入局域网名称 0xE6
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void Write_NetName_Respond(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		try
		{
			// 设备号
			devID = clientstate.dev;
			// Byte 4 is the write status: 0x01 reports "1", anything else "0".
			if (data[4] == 0x01)
			{
				result = devID + "," + bytes2HexString(data[1]) + ","
						+ bytes2HexString(data[3]) + "," + "1";
			}
			else
			{
				result = devID + "," + bytes2HexString(data[1]) + ","
						+ bytes2HexString(data[3]) + "," + "0";
			}
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[1]) + ","
					+ bytes2HexString(data[3]) + "," + "0";
		}
		mc.method(result);
	}

	/// <summary>
	/// 读取局域网名称 0xE6
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void Read_NetName_Respond(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		String str = "";
		try
		{
			// 设备号
			devID = clientstate.dev;
			// Byte 4 is the name length and the name starts at byte 5.
			byte[] NetName = new byte[data[4]];
			System.arraycopy(data, 5, NetName, 0, data[4]);
			// 局域网名称
			str = bytetoString(NetName);
			result = devID + "," + bytes2HexString(data[1]) + ","
					+ bytes2HexString(data[3]) + "," + "1" + "," + str;
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[1]) + ","
					+ bytes2HexString(data[3]) + "," + "0" + "," + str;
		}

		mc.method(result);
	}

	/// <summary>
	/// 获取接入点方向 0xDB
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void GetAccessDir(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		String str = "";
		try
		{

			// 设备号
			devID = clientstate.dev;
			// 方向
			String dir = "" + (data[3] & 0xff) + "";
			// 状态
			String sta = "" + (data[4] & 0xff) + "";
			// 总共进入
			byte[] byt_Sum = new byte[] { data[5],data[6] };
			// The entry total is big-endian. Example: 0x00 0x64 gives 100.
			String sum = "" + byteArrayToInt(byt_Sum) + "";
			result = devID + "," + bytes2HexString(data[1]) + "," + "1" + ","
					+ dir + "," + sta + "," + sum + "";
		}
		catch (Exception e)
		{
			result = devID + "," + bytes2HexString(data[1]) + ","
					+ bytes2HexString(data[3]) + "," + "0" + "," + str;
		}
		mc.method(result);
	}
	/// <summary>
	/// 单命令返回高温标签识别 0xF7
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	private void Get_Multi_EPC_DATA_Temp(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String dev = "";
		String time = this.createdate();
		try
		{
			// 设备号
			dev = clientstate.dev;
			String ClientIP = "";
			// The payload is PC, EPC, TID, RSSI (2), antenna (1), Davg (2), P1 (2) and P2 (2), so
			// TID length is L minus EPC length minus 11.
			String datalen = "" + (data[2] & 0xff) + ""; // 读到的标签数量
			String PC = "" + bytes2HexString(data[3])+ bytes2HexString(data[4]) + ""; // PC数据
			// 通过PC计算 EPC数据长度
			byte epc_len = (byte) calculate_pc(data[3], data[4]);
			// 获取EPC的数据
			String epc = epc_format(data, offset + 5,epc_len);
			// 获取TID的数据长度
			byte lenTID = (byte) ((data[offset + 2]) - epc_len - 10 - 1);
			// 获取TID数据字符串
			String TID = epc_format(data, offset + 5 + epc_len, lenTID);
			// 获取RSSI
			String RSSI = "";
			// Same signed tenths decoding as rssi_calculate.
			int i_rssi = (((data[offset + 5 + epc_len + lenTID] & 0xff) << 8)| (data[offset + 6 + epc_len + lenTID] & 0xff)) - 0x01;
			RSSI = (~(short) i_rssi) / -10.0 + "";

			String differentialtime = "";
			String direction = "";
			String antID = ""+ (data[offset + 7 + epc_len + lenTID] & 0xff) + "";// 天线号

			String temperature = "";
			// Davg is big-endian; its top nibble must be 0xF for the reading to be used.
			int Davg = BytesToInt(new byte[] {data[offset + 8 + epc_len + lenTID],data[offset + 9 + epc_len + lenTID] });// 温度Davg 内码（其中， DTE为 1 表示 DTE=1，为 0 表示 DTE=0）
			if ((Davg & 0xF000) == 0xF000)// DATE==1 内码
			{
				Davg = (Davg & 0x07FF);// 去除DATE位
				// Only the low 11 bits remain as the raw value, and C = Davg * P1 / 1000000 - P2 /
				// 1000 feeds a cubic fit. Example: 1024 with P1 1000 and P2 0 gives C 1.024 and
				// about -60.02.
				double doubleDavg = Davg;
				int P1 = BytesToInt(new byte[] {data[offset + 10 + epc_len + lenTID],data[offset + 11 + epc_len + lenTID] });
				int P2 = BytesToInt(new byte[] {data[offset + 12 + epc_len + lenTID],data[offset + 13 + epc_len + lenTID] });
				double p1_h, p2_h;
				if ((P1 & 0x8000) != 0)// 负数
				{
					// Two's-complement magnitude of a 16-bit negative. Example: 0xFFFE becomes 2,
					// so p1_h is -2.
					P1 = ((P1 ^ 0xFFFFFFFF) & 0xFFFF) + 1;
					p1_h = -P1;
				}
				else
				{
					p1_h = P1;
				}
				if ((P2 & 0x8000) != 0) {
					P2 = ((P2 ^ 0xFFFFFFFF) & 0xFFFF) + 1;
					p2_h = -P2;
				}
				else
				{
					p2_h = P2;
				}
				// p1、p2 二次方程系数
				double C = (doubleDavg * p1_h / 1000000) - (p2_h / 1000);
				// 计算温度
				temperature = "" + (-0.0203 * (C * C * C) + 0.555 * (C* C) + 7.4863 * C - 68.25) + "";
				// 小数位截取
				temperature = temperature.substring(0, 7);
				// After keeping the first seven characters, values with more than three decimals
				// are cut to two. Example: "-60.023" keeps its seven characters.
				int index = temperature.indexOf(".");
				if (temperature.length() > index + 4)
				{
					temperature = temperature.substring(0, index + 3);
				}
			}
			else
			// Date==0 外码
			{
				// 协议中温度 无效代码
				temperature = "无效";
			}
			// 传感器芯片型号
			String SensorTagType = "(T27)";

			// The differential-time column reuses the Davg and P1 bytes as hex.
			differentialtime = "" + bytes2HexString(data[offset + 8 + epc_len + lenTID])+ bytes2HexString(data[offset + 9 + epc_len + lenTID]) + bytes2HexString(data[offset + 10 + epc_len + lenTID])+ bytes2HexString(data[offset + 11 + epc_len + lenTID]) + "";
			direction = "" + (data[offset + 12 + epc_len + lenTID] & 0xff)
					+ "";
			// Direction is always reported empty.
			direction = "";
			String count = "000001";
			if (clientstate.types.equals("NET") ||clientstate.types.equals("NET_ClientToServer"))
			{
				 ClientIP = clientstate.ip_addr;							   
			}
			else
			{
				 ClientIP=clientstate.com;
			}

			String User = "";
			result = "" + dev
					+ ","
					+ bytes2HexString(data[1])
					+ ","
					+ "1"
					+ ","
					+ datalen
					+ ","
					+ antID
					+ ","
					+ epc
					+ ","
					+ PC
					+ ","
					+ RSSI
					+ ","
					+ differentialtime
					+ ","
					+ direction
					+ ","
					+ ClientIP
					+ ","
					+ count
					+ ","
					+ time
					+ ","
					+ TID
					+ ","
					+ temperature
					+ ","
					+ SensorTagType
					+ ","
					+ User;
		}
		catch (Exception e)
		{
			result = dev + "," + bytes2HexString(data[1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 模块单命令返回高温标签识别 0xF7
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	private void Get_Module_Multi_EPC_DATA_Temp(byte[] data, int offset,
			int len, AsyncSocketState clientstate)
	{
		String result = "";
		String dev = "";
		String time = this.createdate();
		try
		{
			String ClientIP = "";
			// Same layout as the Machine temperature reply: the TID length subtracts 11 bytes of
			// fixed fields.
			String datalen = "" + (data[2] & 0xff) + ""; // 读到的标签数量
			String PC = "" + bytes2HexString(data[3]) + bytes2HexString(data[4]) + ""; // PC数据
			// 通过PC计算 EPC数据长度
			byte epc_len = (byte) calculate_pc(data[offset + 3], data[offset + 4]);
			// 获取EPC的数据
			String epc = epc_format(data, offset + 5,epc_len);
			// 获取TID的数据长度
			byte lenTID = (byte) ((data[offset + 2]) - epc_len - 5 - 6);
			// 获取TID数据字符串
			String TID = epc_format(data, offset + 5 + epc_len, lenTID);
			// 获取RSSI
			String RSSI = "";
			int i_rssi = (((data[offset + 5 + epc_len + lenTID] & 0xff) << 8) | (data[offset + 6 + epc_len + lenTID] & 0xff)) - 0x01;
			RSSI = (~(short) i_rssi) / -10.0 + "";

			String antID = "" + (data[offset + 7 + epc_len + lenTID] & 0xff) + ""; // 天线号标识
			String temperature = "";
			// The temperature decoding is identical to Get_Multi_EPC_DATA_Temp.
			int Davg = BytesToInt(new byte[] {data[offset + 8 + epc_len + lenTID],data[offset + 9 + epc_len + lenTID] });// 温度Davg 内码（其中， DTE为 1 表示 DTE=1，为 0 表示 DTE=0）
			if ((Davg & 0xF000) == 0xF000)// DATE==1 内码
			{
				Davg = (Davg & 0x07FF);// 去除DATE位
				double doubleDavg = Davg;
				int P1 = BytesToInt(new byte[] {data[offset + 10 + epc_len + lenTID],data[offset + 11 + epc_len + lenTID] });
				int P2 = BytesToInt(new byte[] {data[offset + 12 + epc_len + lenTID],data[offset + 13 + epc_len + lenTID] });
				double p1_h, p2_h;
				if ((P1 & 0x8000) != 0)// 负数
				{
					P1 = ((P1 ^ 0xFFFFFFFF) & 0xFFFF) + 1;
					p1_h = -P1;
				}
				else
				{
					p1_h = P1;
				}
				if ((P2 & 0x8000) != 0) {
					P2 = ((P2 ^ 0xFFFFFFFF) & 0xFFFF) + 1;
					p2_h = -P2;
				}
				else
				{
					p2_h = P2;
				}
				// p1、p2 二次方程系数
				double C = (doubleDavg * p1_h / 1000000) - (p2_h / 1000);
				// 计算温度
				temperature = "" + (-0.0203 * (C * C * C) + 0.555 * (C* C) + 7.4863 * C - 68.25) + "";
				// 小数位截取
				temperature = temperature.substring(0, 7);
				int index = temperature.indexOf(".");
				if (temperature.length() > index + 4)
				{
					temperature = temperature.substring(0, index + 3);
				}
			}
			else
			// Date==0 外码
			{
				// 协议中温度 无效代码
				temperature = "无效";
			}
			// 传感器芯片型号
			String SensorTagType = "(T27)";
			String count = "000001";
			
			if (clientstate.types.equals("NET") ||clientstate.types.equals("NET_ClientToServer"))
			{
				 ClientIP = clientstate.ip_addr;							   
			}
			else
			{
				 ClientIP=clientstate.com;
			}
			String User = "";
			// dev is never assigned here, so the device field is empty; the time and direction
			// columns are spaces.
			result = "" + dev
					+ ","
					+ bytes2HexString(data[1])
					+ ","
					+ "1"
					+ ","
					+ datalen
					+ ","
					+ antID
					+ ","
					+ epc
					+ ","
					+ PC
					+ ","
					+ RSSI
					+ ","
					+ " "
					+ ","
					+ " "
					+ ","
					+ ClientIP
					+ ","
					+ count
					+ ","
					+ time
					+ ","
					+ TID
					+ ","
					+ temperature
					+ ","
					+ SensorTagType
					+ ","
					+ User;

		}
		catch (Exception ex)
		{
			result = dev + "," + bytes2HexString(data[1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// <summary>
	/// 传感器自研芯片识别 0xF8
	/// </summary>
	/// <param name="data">数据</param>
	/// <param name="clientstate">状态对象</param>
	public void READ_SENSOR_LTU_TAGS_RESPOND(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		String str = "";
		String time = this.createdate();
		String SensorTagType = "";
		try
		{
			// 温度
			String StrTemp = "";
			// Byte 3 picks the formula: 0x01 for T1 and 0x03 for T2; any other value leaves the
			// temperature and type empty.
			if (data[3] == 0x01)
			{
				// T1芯片
				// temperature；D1；D2；TRC
				byte[] byt_D1 = new byte[] { data[5],data[6] };
				int int_D1 = byteArrayToInt(byt_D1);
				double D1 = int_D1;

				byte[] byt_D2 = new byte[] { data[7],data[8] };
				int int_D2 = byteArrayToInt(byt_D2);
				double D2 = int_D2;

				byte[] byt_TR1 = new byte[] { data[11],data[12] };
				int int_TR1 = byteArrayToInt(byt_TR1);
				double TR1 = int_TR1;
				// Temperature [°C] = 11984.47/(21.25+D1+D2/2752+TR2)-301.57
				double TR2 = (TR1 / 100) - 101;
				// T1 reads D1, D2 and TR1 as unsigned big-endian and shifts TR1 to TR2 = TR1 / 100
				// - 101 before the formula.
				double Temp = (11984.47 / (21.25 + D1 + D2 / 2752 + TR2))- 301.57;
				StrTemp = "" + Temp + "";

				int index = StrTemp.indexOf(".");
				if (StrTemp.length() > index + 4)
				{
					StrTemp = StrTemp.substring(0, index + 3);
				}
				SensorTagType = "(T1)";
			}
			else if (data[3] == 0x03)
			{

				// T2芯片
				byte[] byt_D2 = new byte[] { data[7],data[8] };
				int int_D2 = byteArrayToInt(byt_D2);
				double D2 = int_D2;

				byte[] byt_TR1 = new byte[] { data[11],data[12] };
				// TR1 is signed here, unlike in the T1 branch.
				short int_TR1 = (short) byteArrayToInt(byt_TR1);
				double TR1 = int_TR1;
				// Temperature [°C] = 11109.6/（24+(ExtAD+TR)/375.3）-290
				double Temp = (11109.6 / (24 + (D2 + TR1) / 375.3)) - 290;  //T2协议
				// 超过125时修正
				if (Temp > 125)
					Temp = Temp * 1.25 - 25;

				// Example: D2 1500 and TR1 0 give about 106.82; results above 125 are stretched by
				// Temp * 1.25 - 25.
				StrTemp = "" + Temp + "";
				int index = StrTemp.indexOf(".");
				if (StrTemp.length() > index + 4)
				{
					StrTemp = StrTemp.substring(0, index + 3);
				}
				SensorTagType = "(T2)";
			}

			 // The PC bytes sit at 13 and 14, and their top five bits give the EPC word count.
			 byte msb = data[13];
			 byte lsb = data[14];
			 int pc = ((msb & 0xff) << 8) | (lsb & 0xff);
			 pc = (pc & 0xf800) >> 11;

			// EPC长度
			byte epclen = (byte) (pc * 2);
			// EPC
			String str_epc = epc_format(data, 15, epclen);
			byte[] Byt_Rssi = new byte[2];
			// The two RSSI bytes follow the EPC, which starts at byte 15.
			System.arraycopy(data, 15 + pc * 2, Byt_Rssi, 0, Byt_Rssi.length);
			String RSSI = "";

			int i_rssi = (((Byt_Rssi[0] & 0xff) << 8)| (Byt_Rssi[1] & 0xff)) - 0x01;
			RSSI = (~(short) i_rssi) / -10.0 + "";
			String differentialtime = "";
			String direction = "";
			String datalen = "";
			// 14 + pc * 2 + 3 is the byte right after the RSSI pair.
			String antID = "" + (data[14 + pc * 2 + 3] & 0xff) + "";
			String PC = "" + bytes2HexString(msb) + bytes2HexString(lsb) + "";
			String ClientIP = "";
			if (clientstate.types.equals("NET") ||clientstate.types.equals("NET_ClientToServer"))
			{
				 ClientIP = clientstate.ip_addr;							   
			}
			else
			{
				 ClientIP=clientstate.com;
			}
			String count = "000001";
			String TID = "";
			String User = "";
			// datalen, differential time, direction and TID are always empty for these sensors.
			result = "" + clientstate.dev + "," + bytes2HexString(data[1])
					+ "," + "1" + "," + datalen + "," + antID + "," + str_epc
					+ "," + PC + "," + RSSI + "," + differentialtime + ","
					+ direction + "," + ClientIP + "," + count + "," + time
					+ "," + TID + "," + StrTemp + "," + SensorTagType + ","
					+ User;
		}
		catch (Exception e)
		{
			result = "" + devID + "," + bytes2HexString(data[1]) + ","+ bytes2HexString(data[3]) + "," + "0" + "," + str;
		}
		mc.method(result);
	}

	/// RFM92温度标签识别 0xF8
	public void READ_SENSOR_RFM_TAGS_RESPOND(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String dev = "";
		String time = this.createdate();
		String SensorTagType = "";
		String StrTemp = "";
		try
		{
			dev = clientstate.dev;
			// The layout is a fixed 12-byte TID at 5, RSSI at 17, antenna at 19, a code byte, five
			// big-endian calibration values, then PC at 31 and the EPC from 33.
			String TID = epc_format(data, 5, (byte) 12);
			String RSSI = "";
			int i_rssi = (((data[17] & 0xff) << 8) | (data[18] & 0xff)) - 0x01;
			RSSI = (~(short) i_rssi) / -10.0 + "";

			String antID = "" + (data[19] & 0xff) + "";
			String Trssicode = "" + (data[20] & 0xff) + "";

			byte[] Byt_C = new byte[] { data[21],data[22] };
			int Int_C = BytesToInt(Byt_C);
			byte[] Byt_Temp1 = new byte[] { data[23],data[24] };
			int Int_Temp1 = BytesToInt(Byt_Temp1);
			byte[] Byt_Temp2 = new byte[] { data[25],data[26] };
			int Int_Temp2 = BytesToInt(Byt_Temp2);
			byte[] Byt_Code1 = new byte[] { data[27],data[28] };
			int Int_Code1 = BytesToInt(Byt_Code1);
			byte[] Byt_Code2 = new byte[] { data[29],data[30] };
			int Int_Code2 = BytesToInt(Byt_Code2);
			String PC = "" + bytes2HexString(data[31])+ bytes2HexString(data[32]) + ""; // PC数据
			// 通过PC计算 EPC数据长度
			byte epc_len = (byte) calculate_pc(data[31],data[32]);
			// 获取EPC的数据
			String epc = epc_format(data, 33,epc_len);
			// The code byte at index 20 becomes part of the reported sensor type.
			SensorTagType = "(RFM_" + Trssicode + ")";
			// Linear interpolation between two calibration points, then an offset of 800 in
			// tenths. Example: Temp1 1000, Temp2 1400, Code1 100, Code2 300 and C 200 give 1200
			// and 40.0.
			double Temp_X = (double) (Int_Temp2 - Int_Temp1)* (Int_C - Int_Code1) / (Int_Code2 - Int_Code1)+ Int_Temp1;
			double Temp = (Temp_X - 800) / 10;
			StrTemp = "" + Temp + "";
			int index = StrTemp.indexOf(".");
			if (StrTemp.length() > index + 4)
			{
				StrTemp = StrTemp.substring(0, index + 3);
			}
			String differentialtime = "";
			String direction = "";
			String count = "000001";
			String datalen = "";
			String ClientIP = "";
			if (clientstate.types.equals("NET") ||clientstate.types.equals("NET_ClientToServer"))
			{
				 ClientIP = clientstate.ip_addr;							   
			}
			else
			{
				 ClientIP=clientstate.com;
			}
			String User = "";
			result = "" + dev + "," + bytes2HexString(data[1]) + "," + "1"
					+ "," + datalen + "," + antID + "," + epc + "," + PC + ","
					+ RSSI + "," + differentialtime + "," + direction + ","
					+ ClientIP + "," + count + "," + time + "," + TID + ","
					+ StrTemp + "," + SensorTagType + "," + User;
		}
		catch (Exception ex)
		{
			result = dev + "," + bytes2HexString(data[1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// NMV2D温度标签识别 0xF8
	public void READ_SENSOR_NMV2D_TAGS_RESPOND(byte[] data, int offset,
			int len, AsyncSocketState clientstate)
	{
		String result = "";
		String dev = "";
		String time = this.createdate();
		String SensorTagType = "";
		String StrTemp = "";
		try
		{
			dev = clientstate.dev;
			// N is big-endian at bytes 5 and 6; byte 7 chooses whether TUNE at byte 8 is added
			// (0x00) or subtracted.
			byte[] Byt_N = new byte[] { data[5],data[6] };
			int Int_N = BytesToInt(Byt_N);
			int Int_TUNE = data[8] & 0xff;

			double Temp = 0;
			if (data[7] == 0x00)
			{
				// Example: N 610 with TUNE 0 gives 110 / 5.4817 + 24.9, about 44.96 after the
				// two-decimal cut.
				Temp = ((Int_N + Int_TUNE) - 500) / 5.4817+ 24.9;
			}
			else
			{
				Temp = ((Int_N - Int_TUNE) - 500) / 5.4817+ 24.9;
			}
			StrTemp = "" + Temp + "";

			int index = StrTemp.indexOf(".");
			if (StrTemp.length() > index + 4)
			{
				StrTemp = StrTemp.substring(0, index + 3);
			}

			SensorTagType = "(NMV2D)";
			String PC = "" + bytes2HexString(data[9])+ bytes2HexString(data[10]) + ""; // PC数据
			// 通过PC计算 EPC数据长度
			byte epc_len = (byte) calculate_pc(data[9],data[10]);
			// 获取EPC的数据
			String epc = epc_format(data, 11,epc_len);
			String RSSI = "";
			// RSSI and antenna follow the EPC that starts at byte 11.
			int i_rssi = (((data[11 + epc_len] & 0xff) << 8)| (data[12 + epc_len] & 0xff)) - 0x01;
			RSSI = (~(short) i_rssi) / -10.0 + "";
			String antID = "" + (data[13 + epc_len] & 0xff) + "";
			String differentialtime = "";
			String direction = "";
			String count = "000001";
			String datalen = "";
			String ClientIP = "";
			if (clientstate.types.equals("NET") ||clientstate.types.equals("NET_ClientToServer"))
			{
				 ClientIP = clientstate.ip_addr;							   
			}
			else
			{
				 ClientIP=clientstate.com;
			}
			String TID = "";
			String User = "";
			result = "" + dev + "," + bytes2HexString(data[1]) + "," + "1"
					+ "," + datalen + "," + antID + "," + epc + "," + PC + ","
					+ RSSI + "," + differentialtime + "," + direction + ","
					+ ClientIP + "," + count + "," + time + "," + TID + ","
					+ StrTemp + "," + SensorTagType + "," + User;
		}
		catch (Exception ex)
		{
			result = dev + "," + bytes2HexString(data[1]) + ","+ "-2";
		}
		mc.method(result);
	}

	/// 设置定时开关天线 0xE1
	public void SET_TIMINGMODE_RESPOND(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String dev = "";
		try
		{
			dev = clientstate.dev;
			// Byte 5 is the status; success reports "1" after the sub-command.
			if (data[5] == 0x01)
			{
				byte[] WorkTime = new byte[4];
				byte[] StopTime = new byte[4];
				System.arraycopy(data, 6, WorkTime, 0, 4);
				System.arraycopy(data, 10, StopTime, 0, 4);
				result = dev + "," + bytes2HexString(data[1]) + ","
						+ bytes2HexString(data[3]) + "," + "1";
			}
			else
			{
				result = dev + "," + bytes2HexString(data[1]) + ","
						+ bytes2HexString(data[3]) + "," + "0";
			}
		}
		catch (Exception ex)
		{
			result = dev + "," + bytes2HexString(data[1]) + "," + "-2";
		}
		mc.method(result);
	}

	/// 获取定时开关天线 0xE1
	public void GET_TIMINGMODE_RESPOND(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String dev = "";
		try
		{
			dev = clientstate.dev;
			if (data[5] == 0x01)
			{
				byte[] WorkTime = new byte[4];
				byte[] StopTime = new byte[4];
				System.arraycopy(data, 6, WorkTime, 0, 4);
				System.arraycopy(data, 10, StopTime, 0, 4);
				String GpioOutPutState = bytes2HexString(data[14]);// Gpio输出状态
				byte[] GpioOutPutTime = new byte[2];
				System.arraycopy(data, 15, GpioOutPutTime, 0, 2); // Gpio输出时间
				// Work and stop times are 4-byte little-endian, and the GPIO time is 2-byte
				// big-endian. Example: 10 27 00 00 gives 10000.
				result = dev + "," + bytes2HexString(data[1]) + ","
						+ bytes2HexString(data[3]) + "," + "1" + "," + bytesToInt_TimingTime(WorkTime)
						+ "," + bytesToInt_TimingTime(StopTime) + ","
						+ GpioOutPutState + "," + BytesToInt(GpioOutPutTime)+ "";
			}
			else
			{
				result = dev + "," + bytes2HexString(data[1]) + ","
						+ bytes2HexString(data[3]) + "," + "0";
			}
		}
		catch (Exception ex)
		{
			result = dev + "," + bytes2HexString(data[1]) + "," + "-2";
		}
		mc.method(result);
	}

	/// 获取标签读写时的超时控制 0x95
	public void GET_READ_WRITE_TIMEOUT_RESPOND(byte[] data, int offset,
			int len, AsyncSocketState clientstate)
	{
		String result = "";
		String dev = "";
		try
		{
			dev = clientstate.dev;
			byte[] readOutTime = new byte[] { data[5],data[6] };
			byte[] writeOutTime = new byte[] { data[7],data[8] };
			// Both timeouts are big-endian. Example: 0x01 0xF4 gives 500.
			String StrReadOutTime = "" + BytesToInt(readOutTime) + "";
			String StrWriteOutTime = "" + BytesToInt(writeOutTime) + "";
			result = dev + "," + bytes2HexString(data[1]) + ","
					+ bytes2HexString(data[3]) + "," + bytes2HexString(data[4])
					+ "," + StrReadOutTime + "," + StrWriteOutTime;
		}
		catch (Exception ex)
		{
			result = dev + "," + bytes2HexString(data[1]) + "," + "-2";
		}
		mc.method(result);
	}

	/// 设置标签读写时的超时控制 0x95
	public void SET_READ_WRITE_TIMEOUT_RESPOND(byte[] data, int offset,
			int len, AsyncSocketState clientstate)
	{
		String result = "";
		String dev = "";
		try
		{
			dev = clientstate.dev;
			// Echoes the sub-command and flag bytes; no status byte is read.
			result = dev + "," + bytes2HexString(data[1]) + ","
					+ bytes2HexString(data[3]) + "," + bytes2HexString(data[4]);
		}
		catch (Exception ex)
		{
			result = dev + "," + bytes2HexString(data[1]) + "," + "-2";
		}
		mc.method(result);
	}

	/// 获取RSSI状态 0x95
	public void GET_9200_RSSI_RESPOND(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		devID = clientstate.dev;
		try
		{
			// The RSSI state byte follows the sub-command and flag.
			String StrRssiState = bytes2HexString(data[5]);
			result = devID + "," + bytes2HexString(data[1]) + ","
					+ bytes2HexString(data[3]) + "," + bytes2HexString(data[4])
					+ "," + StrRssiState;
		}
		catch (Exception ex)
		{
			result = devID + "," + bytes2HexString(data[1]) + "," + "-2";
		}
		mc.method(result);
	}

	/// 设置RSSI状态 0x95
	public void SET_9200_RSSI_RESPOND(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String result = "";
		String devID = "";
		devID = clientstate.dev;
		try
		{
			// Echoes the sub-command and flag bytes only.
			result = devID + "," + bytes2HexString(data[1]) + ","
					+ bytes2HexString(data[3]) + "," + bytes2HexString(data[4]);
		}
		catch (Exception ex)
		{
			result = devID + "," + bytes2HexString(data[1]) + "," + "-2";
		}
		mc.method(result);
	}

	public int bytesToInt_TimingTime(byte[] src)
	{
        // Little-endian: src[0] is the lowest byte. Example: 10 27 00 00 gives 10000.
        int value = (src[0] & 0xFF) | ((src[1] & 0xFF) << 8) | ((src[2] & 0xFF) << 16) | ((src[3] & 0xFF) << 24);
        return value;
    }

	public int BytesToInt(byte[] src)
	{
		// Big-endian over two bytes. Example: 0x01 0x2C gives 300.
		int value = (src[1] & 0xFF) | ((src[0] & 0xFF) << 8);
		return value;
	}
	//心跳
	byte Heart_Count = 0;
	/**
	 * LastCmd starts at 0x40 and is replaced by the command byte of each new frame; it is echoed
	 * inside every heartbeat.
	 */
	byte LastCmd = (byte)0x40;
	/**
	 * heart_state is static, so one flag turns heartbeat sending on or off for every instance at
	 * once.
	 */
	public static Boolean heart_state = false;
	/**
	 * IsSendHeart is set before Send_Heart is first called, so the timer is scheduled once per
	 * instance.
	 */
	public Boolean IsSendHeart = false;
	public void GetHeartConfig(AsyncSocketState clientstate, byte[] data)
	{
		// Every frame that passes the filters is at least 6 bytes, so this check always holds for
		// filtered frames.
		if (data.length > 5)
		{
			heart_clientstate = clientstate;
			LastCmd = data[1];
		}
	}
	/**
	 * The Timer is created with the instance, and its task runs on the Timer's own background
	 * thread.
	 */
	Timer timer = new Timer();
	public void Send_Heart()
	{
		// The task starts immediately and repeats every 3000 ms.
		timer.schedule(new TimerTask()
		{
			@Override
			public void run()
			{
				// The flag is already true when the task runs, since CommandParsing set it first.
				if (!IsSendHeart)
				{
					IsSendHeart = true;
				}
				// Nothing is sent until the static heart_state is true.
				if (heart_state)
				{
					// The heartbeat is a 10-byte frame: BB D0 04 LastCmd count 02 00 checksum 0D
					// 0A. Example: LastCmd 0x8C and count 0 give checksum 0x62.
					byte[] data = new byte[10];
					data[0] = (byte)0xbb;
					data[1] = (byte)0xd0;
					data[2] = (byte)0x04;
					data[3] = LastCmd;
					data[4] = Heart_Count;
					data[5] = (byte)0x02;
					data[6] = (byte)0;
					data[7] = (byte)0;


					// Bytes 1 to 6 are summed into the still-zero data[7], matching the checksum
					// rule CheckCRC applies to received frames.
					for (int i = 1; i < 7; i++)
					{
						data[7] += data[i];
					}

					data[8] = (byte)0x0d;
					data[9] = (byte)0x0a;
					if (heart_clientstate != null)
					{
						 // Only network connections receive heartbeats; a serial heart_clientstate
						 // causes no sending.
						 if(heart_clientstate.types.equals("NET") ||heart_clientstate.types.equals("NET_ClientToServer"))
						{
						reader.Send(heart_clientstate,data);
						// The byte counter wraps from 127 to -128 and continues from there.
						Heart_Count++;
						}
					}
				}
			}
		}, 0, 3000);
	}

	/**
	 * 字节数组转换成十六进制字符串，每个字节后跟一个空格
	 * 
	 * @param data
	 *            字节数组
	 * @param len
	 *            转换的字节数
	 */
	public static String CharToString(byte[] data, int len)
	{
		String str = "";
		for (int i = 0; i < len; i++)
		{
			// Each byte gives two uppercase hex digits and a space. Example: 0x0A 0xFF gives "0A
			// FF ".
			if (((data[i] >> 4) & 0x0f) < 10)
			{
				str = (str + (char) (('0' + ((data[i] >> 4) & 0x0f))));
			}
			else
			{
				str = (str + (char) (('A' + (((data[i] >> 4) & 0x0f) - 10))));
			}
			if (((data[i]) & 0x0f) < 10)
			{
				str = (str + (char) (('0' + ((data[i]) & 0x0f))));
			}
			else
			{
				str = (str + (char) (('A' + (((data[i]) & 0x0f) - 10))));
			}
			str = (str + (char) (' '));
		}
		return str;
	}

	/**
	 * 字节数组转换为整型
	 * 
	 * @return
	 */
	public static int byteArrayToInt2(byte[] b)
	{
		// Big-endian over four bytes: b[0] is the highest byte.
		return b[3] & 0xFF | (b[2] & 0xFF) << 8 | (b[1] & 0xFF) << 16
				| (b[0] & 0xFF) << 24;
	}

	public String createdate()
	{
		Date date = new Date();
		// A new formatter is built on each call, giving a local time with milliseconds, such as 2
		// digits of seconds followed by 3 of milliseconds.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS");
		String createdate = sdf.format(date);
		return createdate;
	}

	/**
	 * 获取设备号
	 * 
	 * @param data
	 *            数据
	 * @param clientstate
	 *            状态对象
	 * @return
	 */
	public String GetDev(byte[] data, int offset, int len,
			AsyncSocketState clientstate)
	{
		String dev="";
		// The offset moves past the L+6 frame bytes to the Machine tail. Example: L=3 moves it to
		// 9, just after 0x0A.
		offset += 2 + (data[offset + 2] & 0xff) + 1 + 2 + 1;
		try
		{
			
			// A device number already stored on clientstate is returned as is; otherwise the tail
			// is read.
			if(clientstate.dev!="" && clientstate.dev!=null)
			{
				
				dev=clientstate.dev;
			}
			else{
			// The tail must hold at least 7 bytes and start with 0x7E 0x7E; Module frames have no
			// tail, so they yield an empty string here.
			if (offset + 7 <= data.length 
			&& data[(offset)] == (byte)0x7E
					&& data[(offset + 1)] == (byte)0x7E  
					)
			{
				dev = ""
						+ bytes2HexString(data[offset + 2])
						+ bytes2HexString(data[offset + 3])
						+ bytes2HexString(data[offset + 4])
						+ bytes2HexString(data[offset + 5])+ "";
			}
			}
		}
		catch (Exception e)
		{
		}

		return dev;
	}

	/**
	 * 字节转换成十六进制字符串
	 * 
	 * @param b
	 *            byte 字节数据
	 */
	public static String bytes2HexString(byte b)
	{
		 StringBuffer result = new StringBuffer();
		 // The result is always two uppercase digits. Example: 0x0A gives "0A".
		 String hex = Integer.toHexString(b & 0xFF);
		 if (hex.length() == 1){hex = '0' + hex;}
		 result.append(hex.toUpperCase());
		 return result.toString();
	}

	/*
	 * 校验CRC是否正确：校验值为指定区间字节累加和的低8位
	 */
	public boolean CheckCRC(byte CRC, byte[] Data, int offset, int len)
	{
		try
		{
			byte ch = 0;
			for (int index = offset; index < offset + len; index++)
			{
				// The sum wraps mod 256. Example: 8C 03 1A 1B 1C sums to 0xE0; an index past the
				// array end returns false.
				ch = (byte) (ch + Data[index]);
			}
			if (ch == CRC)
			{
				return true;
			}
			return false;
		}
		catch (Exception ex)
		{
			return false;
		}
	}

	/**
	 * 十六进制数组转十六进制字符串
	 * 
	 * @param b
	 *            byte[] 十六进制数组
	 */
	public static String ToHexString(byte[] b)
	{
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < b.length; i++)
		{
			// Concatenated uppercase hex without separators.
			String hex = Integer.toHexString(b[i] & 0xFF);
			if (hex.length() == 1)
			{
				hex = '0' + hex;
			}
			result.append(hex.toUpperCase());
		}
		return result.toString();
	}

	/**
	 * RSSI计算格式化
	 * 
	 * @param data
	 *            数据位
	 * @param data2
	 *            数据为
	 * @return
	 */
	private String rssi_calculate(byte data, byte data2)
	{
		// Subtracting 1 and complementing negates the signed 16-bit value, so dividing by -10
		// gives the value in tenths. Example: 0xFC18 gives -100.0.
		String str_rssi = ""
				+ ((~(short) ((((data & 0xff) << 8) | (data2 & 0xff)) - 1)) / -10.0) + "";
		return str_rssi;
	}
	
	   /**
     * byte 转换成十六进制字符串
     * @param bytes
     * @return
     */
    private static String bytesToHexString(byte[] bytes) {
    	StringBuilder sb = new StringBuilder();
    	for(int i = 0; i < bytes.length; i++) {
    		// Lowercase hex without separators, as stored in LastRecvCmdData.
    		String hex = Integer.toHexString(0xFF & bytes[i]);
    		if(hex.length() == 1) {
    			sb.append('0');
    		}
    		sb.append(hex);
    	}
    	return sb.toString();
    }
    
	
	/**
	 * 字节数组转换成十六进制字符串
	 * 
	 * @param data
	 *            byte 数组数据
	 */
	public static final String byteArrayToHexString(byte[] data)
	{
		int v;
		StringBuilder sb = new StringBuilder(data.length * 2);
		for (byte b : data)
		{
			v = b & 0xFF;
			if (v < 16)
			{
				sb.append('0');
			}
			sb.append(Integer.toHexString(v));
		}
		// Uppercase in the default locale; each byte gives two digits.
		return sb.toString().toUpperCase(Locale.getDefault());
	}

	/**
	 * 将数组中指定区间格式化为十六进制字符串
	 * 
	 * @param array
	 *            收到的数组
	 * @param startadd
	 *            起始地址位
	 * @param len
	 *            长度
	 * @return
	 */
	public String FormatString2(byte[] array, int startadd, int len)
	{
		String hexString = "";
		// A range past the end of the array yields an empty string instead of an exception.
		if (len + startadd > array.length)
		{
			return hexString;
		}
		for (int index = 0; index < len; index++)
		{
			hexString = hexString
					+ bytes2HexString(array[startadd + index]);
		}
		return hexString;
	}

	/**
	 * 字节数组转换成字符串
	 * 
	 * @param bytearray
	 *            byte[] 数组数据
	 */
	public static String bytetoString(byte[] bytearray)
	{
		String result = "";
		char temp;

		int length = bytearray.length;
		for (int i = 0; i < length; i++)
		{
			// 0x00 and 0xFF bytes are skipped, and each remaining byte is cast directly to char,
			// so only ASCII bytes map to their usual characters.
			if ((bytearray[i]) != 0x00 && (int)bytearray[i] != -1)
			{
				temp = (char) bytearray[i];
				result += temp;
			}
		}
		return result;
	}

	protected int calculate_pc(byte pc_msb, byte pc_lsb)
	{
		int epc_len = 0;
		int temp = 0;
		temp = ((pc_msb & 0xff) << 8) + (pc_lsb & 0xff);
		// The top five bits of the PC are the EPC word count, doubled to bytes. Example: 0x3000
		// gives 12; bit 10 and below are ignored.
		epc_len = (temp >> 11) * 2;
		return epc_len;
	}

	/// <summary>
	/// EPC格式化
	/// </summary>
	/// <param name="epc"></param>
	/// <param name="epc_len"></param>
	/// <returns></returns>
	private String epc_format(byte[] epc, int startadd, byte epc_len)
	{
		String str_epc = "";
		for (int index = 0; index < epc_len; index++)
		{
			str_epc = str_epc
					+ bytes2HexString(epc[startadd + index]);
			// Bytes are joined with hyphens. Example: 30 08 gives "30-08"; a zero or negative
			// length gives an empty string.
			if (index < epc_len - 1)
			{
				str_epc = str_epc + "-";
			}
		}
		return str_epc;
	}

	/// <summary>
	/// ID格式化
	/// </summary>
	/// <param name="epc"></param>
	/// <param name="epc_len"></param>
	/// <returns></returns>
	private String ID_format(byte[] epc, byte epc_len)
	{
		String str_epc = "";
		return str_epc;
	}

	/**
	 * 字节数组转换为整型
	 * 
	 * @param b
	 *            字节码
	 * @return
	 */
	public static int byteArrayToInt(byte[] b)
	{
		// Big-endian over two bytes, the same result as BytesToInt.
		return (b[1] & 0xFF) | (b[0] & 0xFF) << 8;
	}

	/**
	 * 字节数组转换十六进制字符串
	 * 
	 * @param b
	 *            byte[] 数组数据
	 */
	public static String bytes2HexString(byte[] b)
	{
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < b.length; i++)
		{
			// Uppercase two-digit hex per byte with no separators.
			String hex = Integer.toHexString(b[i] & 0xFF);
			if (hex.length() == 1)
			{
				hex = '0' + hex;
			}
			result.append(hex.toUpperCase());
		}
		return result.toString();
	}
}
