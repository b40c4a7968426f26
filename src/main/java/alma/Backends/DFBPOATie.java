package alma.Backends;

import org.omg.PortableServer.POA;

/**
 *	This class implements the tie delegation model for the mapping of the 
 *	IDL interface alma.Backends.DFB to Java.
 */
public class DFBPOATie extends alma.Backends.DFBPOA
{
	/**
	 * Every IDL operation and attribute getter forwards to this object unchanged, so a null
	 * delegate turns each remote call into a NullPointerException.
	 */
	private DFBOperations		_delegate;

	private POA _poa;
	/**
	 * Constructor
	 */
	public DFBPOATie(DFBOperations delegate)
	{
		_delegate = delegate;
	}
	public DFBPOATie(DFBOperations delegate, POA poa)
	{
		_delegate = delegate;
		// A null poa is allowed here and makes _default_POA() fall back to the inherited default.
		_poa = poa;
	}
	/**
	 * _this() method
	 */
	public DFB _this()
	{
		// Without an ORB argument this only resolves when the servant is already tied to an ORB,
		// for example during a request it is serving; otherwise use the ORB overload.
		return DFBHelper.narrow(_this_object());
	}
	public DFB _this(org.omg.CORBA.ORB orb)
	{
		// Given an ORB, an inactive servant is activated in the POA from _default_POA() before the
		// reference is narrowed to DFB.
		return DFBHelper.narrow(_this_object(orb));
	}
	/**
	 * delegate methods
	 */
	public DFBOperations _delegate()
	{
		return _delegate;
	}
	/**
	 * Replacing the delegate redirects only calls that read the field afterwards; the servant's
	 * POA registration stays the same.
	 */
	public void _delegate(DFBOperations delegate)
	{
		_delegate = delegate;
	}
	/**
	 * Implicit activation through _this(orb) uses this POA, so the POA given at construction
	 * decides where the servant is registered; without one the inherited default is used.
	 */
	public POA _default_POA()
	{
		// A null POA here means the one-argument constructor was used or null was passed.
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}
	
	/**
	 *	attribute 'integration' getter.
	 *	@return	The value of 'integration'
	 */
	public alma.ACS.ROlong integration()
	{
		return this._delegate.integration();
	}

	/**
	 *	paceData operation method
	 */
	public void paceData()
			throws alma.ACSBulkDataError.AVPaceDataErrorEx 
	{
		 // Checked user exceptions thrown by the delegate are not caught here, so the ORB marshals
		 // them back to the client.
		 this._delegate.paceData();
	}

	/**
	 *	enableChannels operation method
	 *	@param	sectionIds		channel ids to enable
	 */
	public void enableChannels(int[] sectionIds)
			throws alma.ComponentErrors.ComponentErrorsEx, alma.BackendsErrors.BackendsErrorsEx 
	{
		 // The array is handed over without copying or checking, so an empty or null array is for
		 // the delegate to handle.
		 this._delegate.enableChannels(sectionIds);
	}

	/**
	 *	command operation method
	 *	@param	cmdLine		The command line to execute.
	 *	@return	The outcome information of the execultion.
	 */
	public java.lang.String command(java.lang.String cmdLine)
			throws alma.ManagementErrors.CommandLineErrorEx 
	{
		return this._delegate.command(cmdLine);
	}

	/**
	 * return the characteristics of this component.
	 * @return This container of characteristic properties as PropertySet
	 */
	public org.omg.CosPropertyService.PropertySet get_all_characteristics()
	{
		return this._delegate.get_all_characteristics();
	}

	/**
	 *	setSection operation method
	 *	@param	cycleSize		samples to be acquired
	 *	@param	centerFreq		center frequency
	 *	@param	band		bandwidth
	 *	@param	offset		vertical offset
	 *	@param	power		power
	 *	@param	trueFreq		true frequency (Hertz)
	 *	@param	sectionID		ID of section
	 */
	public void setSection(int cycleSize, double centerFreq, double band, int offset, int power, double trueFreq, int sectionID)
			throws alma.ComponentErrors.ComponentErrorsEx, alma.BackendsErrors.BackendsErrorsEx 
	{
		 // All seven arguments are forwarded in the IDL order, so keep the delegate's signature in
		 // the same order.
		 this._delegate.setSection(cycleSize, centerFreq, band, offset, power, trueFreq, sectionID);
	}

	/**
	 *	setIntegration operation method
	 *	@param	value		integration time
	 */
	public void setIntegration(int value)
			throws alma.ComponentErrors.ComponentErrorsEx, alma.BackendsErrors.BackendsErrorsEx 
	{
		 this._delegate.setIntegration(value);
	}

	/**
	 *	startSend operation method
	 */
	public void startSend()
			throws alma.ACSBulkDataError.AVStartSendErrorEx 
	{
		 this._delegate.startSend();
	}

	/**
	 *	descriptor operation method
	 *	@return	The characteristic component description.
	 */
	public alma.ACS.CharacteristicComponentDesc descriptor()
	{
		return this._delegate.descriptor();
	}

	/**
	 *	find_characteristic operation method
	 *	@param	characteristic_name		The characteristic name to be found.
	 */
	public java.lang.String[] find_characteristic(java.lang.String characteristic_name)
	{
		return this._delegate.find_characteristic(characteristic_name);
	}

	/**
	 *	attribute 'bins' getter.
	 *	@return	The value of 'bins'
	 */
	public alma.ACS.ROlongSeq bins()
	{
		return this._delegate.bins();
	}

	/**
	 *	attribute 'inputSection' getter.
	 *	@return	The value of 'inputSection'
	 */
	public alma.ACS.ROlongSeq inputSection()
	{
		return this._delegate.inputSection();
	}

	/**
	 *	sendData operation method
	 *	@param	sectionID		ID of section to send
	 */
	public void sendData(long sectionID)
			throws alma.ComponentErrors.ComponentErrorsEx, alma.BackendsErrors.BackendsErrorsEx 
	{
		 // A Java long carries an IDL long long, so the full 64-bit ID reaches the delegate
		 // without narrowing.
		 this._delegate.sendData(sectionID);
	}

	/**
	 *	attribute 'busy' getter.
	 *	@return	The value of 'busy'
	 */
	public alma.Management.ROTBoolean busy()
	{
		return this._delegate.busy();
	}

	/**
	 *	attribute 'sectionsNumber' getter.
	 *	@return	The value of 'sectionsNumber'
	 */
	public alma.ACS.ROlong sectionsNumber()
	{
		return this._delegate.sectionsNumber();
	}

	/**
	 *	getZero operation method
	 */
	public double[] getZero()
			throws alma.ComponentErrors.ComponentErrorsEx, alma.BackendsErrors.BackendsErrorsEx 
	{
		return this._delegate.getZero();
	}

	/**
	 *	setTime operation method
	 */
	public void setTime()
			throws alma.ComponentErrors.ComponentErrorsEx, alma.BackendsErrors.BackendsErrorsEx 
	{
		 this._delegate.setTime();
	}

	/**
	 *	getInputs operation method
	 *	@param	samplerRate		number or samples per second
	 *	@param	inputMask		input saturation mask
	 *	@param	temperatures		sensor temperatures
	 */
	public int getInputs(alma.ACS.doubleSeqHolder samplerRate, alma.ACS.doubleSeqHolder temperatures, alma.ACS.longSeqHolder cicShift, alma.ACS.longSeqHolder inputMask)
			throws alma.ComponentErrors.ComponentErrorsEx, alma.BackendsErrors.BackendsErrorsEx 
	{
		// The four holders are out parameters that the delegate is expected to fill through their
		// value fields; the tie passes them through and returns the int result as is.
		return this._delegate.getInputs(samplerRate, temperatures, cicShift, inputMask);
	}

	/**
	 *	attribute 'feed' getter.
	 *	@return	The value of 'feed'
	 */
	public alma.ACS.ROlongSeq feed()
	{
		return this._delegate.feed();
	}

	/**
	 *	setKelvinCountsRatio operation method
	 *	@param	Kelvins		object temps to set
	 *	@param	counts		counts to set
	 */
	public void setKelvinCountsRatio(double[] Kelvins, double[] counts)
	
	{
		 // The two arrays are forwarded as given; nothing here checks that their lengths match.
		 this._delegate.setKelvinCountsRatio(Kelvins, counts);
	}

	/**
	 *	get_characteristic_by_name operation method
	 *	@param	name		The name of the characteristic
	 *	@return The CORBA-any value of the characteristic specified by the given name. NoSuchCharacteristic will be thrown if it does not exist.
	 */
	public org.omg.CORBA.Any get_characteristic_by_name(java.lang.String name)
			throws alma.ACS.NoSuchCharacteristic 
	{
		return this._delegate.get_characteristic_by_name(name);
	}

	/**
	 *	getTpi operation method
	 */
	public double[] getTpi()
			throws alma.ComponentErrors.ComponentErrorsEx, alma.BackendsErrors.BackendsErrorsEx 
	{
		return this._delegate.getTpi();
	}

	/**
	 *	initialize operation method
	 *	@param	id		system configuration data
	 */
	public void initialize(java.lang.String id)
			throws alma.ComponentErrors.ComponentErrorsEx, alma.BackendsErrors.BackendsErrorsEx 
	{
		 this._delegate.initialize(id);
	}

	/**
	 *	attribute 'frequency' getter.
	 *	@return	The value of 'frequency'
	 */
	public alma.ACS.ROdoubleSeq frequency()
	{
		return this._delegate.frequency();
	}

	/**
	 *	stopSend operation method
	 */
	public void stopSend()
			throws alma.ACSBulkDataError.AVStopSendErrorEx 
	{
		 this._delegate.stopSend();
	}

	/**
	 *	attribute 'backendName' getter.
	 *	@return	The value of 'backendName'
	 */
	public alma.ACS.ROstring backendName()
	{
		return this._delegate.backendName();
	}

	/**
	 *	attribute 'systemTemperature' getter.
	 *	@return	The value of 'systemTemperature'
	 */
	public alma.ACS.ROdoubleSeq systemTemperature()
	{
		return this._delegate.systemTemperature();
	}

	/**
	 *	attribute 'sampleRate' getter.
	 *	@return	The value of 'sampleRate'
	 */
	public alma.ACS.ROdoubleSeq sampleRate()
	{
		return this._delegate.sampleRate();
	}

	/**
	 *	disconnect operation method
	 */
	public void disconnect()
			throws alma.ACSBulkDataError.AVDisconnectErrorEx 
	{
		 this._delegate.disconnect();
	}

	/**
	 *	terminate operation method
	 */
	public void terminate()
			throws alma.ComponentErrors.ComponentErrorsEx, alma.BackendsErrors.BackendsErrorsEx 
	{
		 this._delegate.terminate();
	}

	/**
	 *	attribute 'time' getter.
	 *	@return	The value of 'time'
	 */
	public alma.ACS.ROuLongLong time()
	{
		return this._delegate.time();
	}

	/**
	 *	attribute 'polarization' getter.
	 *	@return	The value of 'polarization'
	 */
	public alma.ACS.ROlongSeq polarization()
	{
		return this._delegate.polarization();
	}

	/**
	 *	attribute 'componentState' getter.
	 *	@return	The value of 'componentState'
	 */
	public alma.ACS.ComponentStates componentState()
	{
		return this._delegate.componentState();
	}

	/**
	 *	attribute 'bandWidth' getter.
	 *	@return	The value of 'bandWidth'
	 */
	public alma.ACS.ROdoubleSeq bandWidth()
	{
		return this._delegate.bandWidth();
	}

	/**
	 *	attribute 'name' getter.
	 *	@return	The value of 'name'
	 */
	public java.lang.String name()
	{
		return this._delegate.name();
	}

	/**
	 *	attribute 'inputsNumber' getter.
	 *	@return	The value of 'inputsNumber'
	 */
	public alma.ACS.ROlong inputsNumber()
	{
		return this._delegate.inputsNumber();
	}

	/**
	 *	attribute 'status' getter.
	 *	@return	The value of 'status'
	 */
	public alma.ACS.ROpattern status()
	{
		return this._delegate.status();
	}

	/**
	 *	setAttenuation operation method
	 *	@param	attenNumber		attenuator number
	 *	@param	attenValue		value to set
	 */
	public void setAttenuation(int attenNumber, double attenValue)
			throws alma.ComponentErrors.ComponentErrorsEx, alma.BackendsErrors.BackendsErrorsEx 
	{
		 this._delegate.setAttenuation(attenNumber, attenValue);
	}

	/**
	 *	sendHeader operation method
	 */
	public void sendHeader()
			throws alma.ComponentErrors.ComponentErrorsEx, alma.BackendsErrors.BackendsErrorsEx 
	{
		 this._delegate.sendHeader();
	}

	/**
	 *	attribute 'attenuation' getter.
	 *	@return	The value of 'attenuation'
	 */
	public alma.ACS.ROdoubleSeq attenuation()
	{
		return this._delegate.attenuation();
	}

	/**
	 *	connect operation method
	 *	@param	reciever		data receiver
	 */
	public void connect(alma.bulkdata.BulkDataReceiver reciever)
			throws alma.ACSBulkDataError.AVConnectErrorEx 
	{
		 // The receiver reference goes to the delegate unchanged, and AVConnectErrorEx from it
		 // propagates to the caller as declared.
		 this._delegate.connect(reciever);
	}

	/**
	 *	sendStop operation method
	 */
	public void sendStop()
			throws alma.ComponentErrors.ComponentErrorsEx, alma.BackendsErrors.BackendsErrorsEx 
	{
		 this._delegate.sendStop();
	}

}
