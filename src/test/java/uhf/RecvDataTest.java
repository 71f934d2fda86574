/*
 * Feeds hand-built frames to RecvData.CommandParsing and checks the comma-separated lines
 * collected in lines. Frame builds a module frame with its checksum plus an optional machine
 * trailer, State builds connection state, and Module parses one frame on a fresh COM module state
 * and returns the newest line. The callback turns timestamps such as yyyy-MM-dd HH:mm:ss SSS into
 * T so the expected strings stay fixed.
 */
package uhf;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RecvDataTest
{
	static final String MACHINE = "7E 7E 12 34 56 78 00";
	static final String EPC = "AA-BB-CC-DD";

	List<String> lines = new ArrayList<String>();
	Reader reader = new Reader();
	RecvData recv = new RecvData(data -> lines.add(data.replaceAll("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d \\d{3}", "T")), reader);

	/**
	 * Spaces are removed first, so "0A FF" and "0AFF" give the same two bytes; an empty string
	 * gives an empty array, which Frame uses for no trailer.
	 */
	static byte[] Hex(String hex)
	{
		hex = hex.replace(" ", "");
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++)
		{
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}

	/// BB cmd len data crc 0D 0A, then the trailer (machine frames)
	static byte[] Frame(int cmd, String data, String trailer)
	{
		byte[] d = Hex(data);
		byte[] t = Hex(trailer);
		byte[] frame = new byte[d.length + 6 + t.length];
		frame[0] = (byte) 0xBB;
		frame[1] = (byte) cmd;
		// Only the low byte of the length is kept, so 128 data bytes give 0x80.
		frame[2] = (byte) d.length;
		System.arraycopy(d, 0, frame, 3, d.length);
		// Checksum is cmd plus length plus every data byte, keeping the low byte: cmd 0x80 with
		// data 01 gives 0x80 + 1 + 1 = 0x82.
		int crc = cmd + d.length;
		for (byte b : d)
		{
			crc += b & 0xff;
		}
		frame[3 + d.length] = (byte) crc;
		frame[4 + d.length] = 0x0D;
		frame[5 + d.length] = 0x0A;
		System.arraycopy(t, 0, frame, 6 + d.length, t.length);
		return frame;
	}

	static AsyncSocketState State(String types, DevTypes mode)
	{
		AsyncSocketState state = new AsyncSocketState();
		state.types = types;
		state.dev_mode = mode;
		state.ip_addr = "127.0.0.1";
		state.com = "COM3";
		return state;
	}

	void Parse(AsyncSocketState state, byte[] bytes)
	{
		state.recvLength = bytes.length;
		recv.CommandParsing(bytes, state);
	}

	/// the line of one module frame on a serial connection
	String Module(int cmd, String data)
	{
		// A fresh state per call keeps leftover bytes of earlier frames out of this one.
		Parse(State("COM", DevTypes.Module), Frame(cmd, data, ""));
		return lines.get(lines.size() - 1);
	}

	@Test
	public void framing()
	{
		assertEquals(",8B,1,V1.2.3", Module(0x8B, "01 02 03"));
		Parse(State("COM", DevTypes.Machine), Frame(0x8B, "01 02 03", MACHINE));
		assertEquals("12345678,8B,1,V1.2.3", lines.get(1));

		AsyncSocketState state = State("COM", DevTypes.Module);
		byte[] frame = Frame(0x80, "01", "");
		// Frame(0x80, "01") is BB 80 01 01 82 0D 0A; sent as 4 then 3 bytes over one state, only
		// the second part yields a line.
		Parse(state, new byte[] { frame[0], frame[1], frame[2], frame[3] });
		assertEquals(2, lines.size());
		Parse(state, new byte[] { frame[4], frame[5], frame[6] });
		assertEquals(",80,1", lines.get(2));

		// frame[4] is the checksum byte, so 0x82 becomes 0x83; the test expects no line for that
		// frame.
		frame[4]++;
		Parse(State("COM", DevTypes.Module), frame);
		assertEquals(3, lines.size());

		// 3 + 125 zero bytes make 128 data bytes with length byte 0x80; the line is the same as
		// for the short frame.
		Parse(State("COM", DevTypes.Machine), Frame(0x8B, "01 02 03" + new String(new char[125]).replace("\0", " 00"), MACHINE));
		assertEquals("12345678,8B,1,V1.2.3", lines.get(3));
	}

	@Test
	public void inventory()
	{
		// Tag bytes are 30 00, a 12-byte EPC, then E2 80 11 05; the lines show them as 3000, the
		// hyphenated EPC and E2-80-11-05.
		String tag = "30 00 E2 00 00 00 00 00 00 00 00 00 00 01 E2 80 11 05 ";
		String epc = "E2-00-00-00-00-00-00-00-00-00-00-01";
		Parse(State("NET", DevTypes.Module), Frame(0x97, tag + "FD A8 01", ""));
		// 21 is the data length, 18 tag bytes plus FD A8 01; FD A8 read as a signed 16-bit value
		// is -600, shown as -60.0.
		assertEquals(",97,1,21,1," + epc + ",3000,-60.0, , ,127.0.0.1,000001,T,E2-80-11-05,,,", lines.get(0));

		// Two identical frames go through one machine state; the extra bytes 00 00 01 2C 01 show
		// as 0000012C and 01, and the length becomes 26.
		AsyncSocketState machine = State("COM", DevTypes.Machine);
		Parse(machine, Frame(0x97, tag + "FD A8 01 00 00 01 2C 01", MACHINE));
		Parse(machine, Frame(0x97, tag + "FD A8 01 00 00 01 2C 01", MACHINE));
		assertEquals("12345678", machine.dev);
		assertEquals("12345678,97,1,26,1," + epc + ",3000,-60.0,0000012C,01,COM3,000001,T,E2-80-11-05,,,", lines.get(2));
		// 00 C8 is 200; the 0x97 line keeps the device prefix, while the 0x17 line on a fresh
		// machine state has none.
		Parse(machine, Frame(0x97, "00 C8", MACHINE));
		assertEquals("12345678,97,1,2,200,T", lines.get(3));
		Parse(State("COM", DevTypes.Machine), Frame(0x17, "00 C8", MACHINE));
		assertEquals(",17,1,2,200,T", lines.get(4));

		assertEquals(",97,1,23,2," + epc + ",3000,-19.9,0x17, ,COM3,000001,T,E2-80-11-05,,,", Module(0x17, tag + "64 64 00 00 02"));
		assertEquals(",79,1,17,3," + EPC + ",1000,-60.0,,,COM3,000001,T,11-22,,,33-44",
				Module(0x79, "01 10 00 AA BB CC DD 02 11 22 02 33 44 02 FD A8 03"));
		assertEquals(",97,1,21,1," + epc + ",3000,-76.8, , ,COM3,000001,T,E2-80-11-05,,,", Module(0x97, tag + "FD 00 01"));
	}

	@Test
	public void sensorTags()
	{
		// 17 data bytes. Only the machine line shows F3 E8 27 10, as F3E82710; the module line
		// leaves that field blank.
		String t27 = "10 00 AA BB CC DD 11 22 FD A8 01 F3 E8 27 10 FC 17";
		assertEquals(",F7,1,17,1," + EPC + ",1000,-60.0, , ,COM3,000001,T,11-22,54.24,(T27),", Module(0xF7, t27));
		Parse(State("COM", DevTypes.Machine), Frame(0xF7, t27, MACHINE));
		assertEquals(",F7,1,17,1," + EPC + ",1000,-60.0,F3E82710,,COM3,000001,T,11-22,54.24,(T27),", lines.get(1));

		assertEquals(",F8,1,,1," + EPC + ",1000,-60.0,,,COM3,000001,T,,81.93,(T1),",
				Module(0xF8, "01 00 00 0A 00 00 00 00 27 74 10 00 AA BB CC DD FD A8 01"));
		assertEquals(",F8,1,,2," + EPC + ",1000,-60.0,,,COM3,000001,T,01-02-03-04-05-06-07-08-09-0A-0B-0C,50.0,(RFM_15),",
				Module(0xF8, "20 00 01 02 03 04 05 06 07 08 09 0A 0B 0C FD A8 02 0F 05 DC 03 20 07 08 03 E8 07 D0 10 00 AA BB CC DD"));
		assertEquals(",F8,1,,1," + EPC + ",1000,-60.0,,,COM3,000001,T,,24.9,(NMV2D),",
				Module(0xF8, "30 00 01 EA 00 0A 10 00 AA BB CC DD FD A8 01"));
		assertEquals(",F7,1,17,1," + EPC + ",1000,-76.8, , ,COM3,000001,T,11-22,54.24,(T27),", Module(0xF7, t27.replace("FD A8", "FD 00")));
	}

	@Test
	public void activeTagId()
	{
		AsyncSocketState machine = State("COM", DevTypes.Machine);
		Parse(machine, Frame(0xF1, "19 05 11 22 33 44 50 03 02 0A 01", MACHINE));
		assertEquals(",F1,1,25,0511223344,80,3,2,10,1,000001,COM3,T", lines.get(0));
		// CommandType is static, so finally resets it to 0 for the other tests; set to 1, the same
		// frame gains the 12345678 prefix.
		Reader.CommandType = 1;
		try
		{
			Parse(machine, Frame(0xF1, "19 05 11 22 33 44 50 03 02 0A 01", MACHINE));
		}
		finally
		{
			Reader.CommandType = 0;
		}
		assertEquals("12345678,F1,1,25,0511223344,80,3,2,10,1,000001,COM3,T", lines.get(1));
		Parse(machine, Frame(0xF1, "19 0A 91 A2 33 44 50 03 02 0A 01", MACHINE));
		assertEquals(",F1,1,25,0A241A023344,80,3,2,10,1,000001,COM3,T", lines.get(2));
	}

	@Test
	public void tagMemory()
	{
		// A first data byte of 01 gives result 1, and 00 gives -1 with nothing after it.
		assertEquals(",99,1,12345678", Module(0x99, "01 00 02 12 34 56 78"));
		assertEquals(",99,-1", Module(0x99, "00"));
		for (String cmd : new String[] { "9A", "9B", "9C" })
		{
			assertEquals("," + cmd + ",1,5", Module(Integer.parseInt(cmd, 16), "01 05"));
			assertEquals("," + cmd + ",-1", Module(Integer.parseInt(cmd, 16), "00"));
		}
	}

	@Test
	public void settingReplies()
	{
		assertEquals(",80,1", Module(0x80, "01"));
		assertEquals(",80,-1", Module(0x80, "00"));
		assertEquals(",E2,1", Module(0xE2, "01"));
		assertEquals(",95,00,00", Module(0x95, "00 00"));
	}

	@Test
	public void readerParameters()
	{
		assertEquals(",8C,1,01,1E,00", Module(0x8C, "01 1E 00"));
		// Count 02 is followed by two 3-byte values: 0x0E0A3D = 920125 and 0x0E0B07 = 920327, each
		// ending in a semicolon.
		assertEquals(",8D,1,920125;920327;", Module(0x8D, "02 0E 0A 3D 0E 0B 07"));
		assertEquals(",90,1,2,1,2", Module(0x90, "01 02"));
		assertEquals(",91,1,02", Module(0x91, "01 02"));
		assertEquals(",91,-1", Module(0x91, "00"));
		assertEquals(-1, reader.OperRespond.Result);
		assertEquals(",92,1,25.34", Module(0x92, "01 09 E6"));
		assertEquals(",AC,1,-1-2,-50-60", Module(0xAC, "01 32 02 3C"));
		// Data bytes run from 03 to 24 hex (3 to 36); bytes 15 and 16 come out together as 3856 =
		// 15 × 256 + 16.
		StringBuilder mode = new StringBuilder();
		for (int i = 3; i <= 36; i++)
		{
			mode.append(String.format("%02X", i));
		}
		assertEquals(",C4,1,3,4,5,6,7,8,9,10,11,12,13,14,3856,17,18,13,14,S24.25.26,S27.28.29,R31.32.33,R34.35.36,21,22",
				Module(0xC4, mode.toString()));
	}

	@Test
	public void networkSettings()
	{
		// Ports are 16-bit big-endian: 17 70 = 6000 and 1F 90 = 8080.
		assertEquals(",AB,1,00-11-22-33-44-55,192.0.2.10,255.255.255.0,192.0.2.1,192.0.2.53,192.0.2.20,6000,8080,0,01",
				Module(0xAB, "00 11 22 33 44 55 C0 00 02 0A FF FF FF 00 C0 00 02 01 C0 00 02 35 C0 00 02 14 17 70 1F 90 00 01"));
		// The name is padded with zeros to 16 bytes (32 hex digits) and the password up to byte
		// 80; the zeros don't appear in the line.
		StringBuilder wifi = new StringBuilder(RecvData.ToHexString("uhf-net".getBytes()));
		while (wifi.length() < 32)
		{
			wifi.append("00");
		}
		wifi.append(RecvData.ToHexString("secret".getBytes()));
		while (wifi.length() < 160)
		{
			wifi.append("00");
		}
		wifi.append("C000020A FFFFFF00 C0000201 C0000214 1F90 01 00");
		assertEquals(",D1,1,uhf-net,secret,192.0.2.10,255.255.255.0,192.0.2.1,192.0.2.20,8080,1,0", Module(0xD1, wifi.toString()));
	}

	@Test
	public void upgradeReplies()
	{
		assertEquals(",FB,1,40,01,2,30,5,1,3,4,0", Module(0xFB, "40 01 02 1E 05 01 03 04 00"));
		assertEquals(",FB,1,123", Module(0xFB, "41 01 02 03"));
	}

	@Test
	public void unsupportedCommand()
	{
		assertEquals(",0A,-3", Module(0x0A, "00"));
	}

	@Test
	public void serialMessage()
	{
		recv.SerialMethodCallBack("x");
		assertEquals(",FF,x", lines.get(0));
	}

	@Test
	public void byteHelpers()
	{
		byte[] bytes = { 0x0A, (byte) 0xFF };
		assertEquals("0AFF", RecvData.ToHexString(bytes));
		assertEquals("0AFF", RecvData.byteArrayToHexString(bytes));
		assertEquals("0A FF ", RecvData.CharToString(bytes, 2));
		assertEquals(0x010203FF, RecvData.byteArrayToInt2(new byte[] { 1, 2, 3, (byte) 0xFF }));
		assertEquals("uhf", RecvData.bytetoString(new byte[] { 'u', 'h', 'f', 0, (byte) 0xFF }));
	}
}
