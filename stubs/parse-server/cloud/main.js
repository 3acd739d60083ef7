// Stand-in for the weather service that the app's getWeather cloud function asked, which can't be
// had here: it answers the newest row of the Weather class, which holds the current weather of
// Bonito (temp, code), and an object without those keys while that class has no row.
Parse.Cloud.define('getWeather', async () => {
  const row = await new Parse.Query('Weather').descending('createdAt').first({ useMasterKey: true });
  return row ? { temp: row.get('temp'), code: row.get('code') } : {};
});
