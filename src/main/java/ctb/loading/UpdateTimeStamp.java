package ctb.loading;

/**
 * When the updater was last published, as auto_update_info.json gives it.
 */
public class UpdateTimeStamp
{
	private long timeStamp;

	public long getTimeStamp()
	{
		return timeStamp;
	}
}
